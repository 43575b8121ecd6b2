/*
 * Request body for unlockMusic: a flag for a server track, a file path and a server track id.
 */
package com.solneto.xbqcore.net.textvoice;

public class UnlockMusicDto {
    public boolean serverMusic;
    public String filePath;
    public long serverMusicId;

    public UnlockMusicDto(boolean serverMusic, String filePath, long serverMusicId) {
        this.serverMusic = serverMusic;
        this.filePath = filePath;
        this.serverMusicId = serverMusicId;
    }
}
