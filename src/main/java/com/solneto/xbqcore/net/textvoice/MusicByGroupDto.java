/*
 * Request body for one page of music within a group; pageNum selects the page.
 */
package com.solneto.xbqcore.net.textvoice;

public class MusicByGroupDto {
    public String group;
    public int pageNum;

    public MusicByGroupDto(String group, int pageNum) {
        this.group = group;
        this.pageNum = pageNum;
    }
}
