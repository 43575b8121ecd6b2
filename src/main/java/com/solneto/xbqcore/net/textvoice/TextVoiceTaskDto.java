/*
 * Request body identifying a text-to-speech task by its numeric id.
 */
package com.solneto.xbqcore.net.textvoice;

public class TextVoiceTaskDto {
    public long id;

    public TextVoiceTaskDto(long id) {
        this.id = id;
    }
}
