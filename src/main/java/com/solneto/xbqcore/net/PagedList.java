/*
 * One page of server results: the page's items, its page number, the page count and the total item
 * count. Values come only from JSON parsing, since there are no setters or value-taking
 * constructors.
 */
package com.solneto.xbqcore.net;

import java.util.List;

public class PagedList<T> {
    private List<T> content;
    private int pageNum;
    private int totalPages;
    private long total;

    public List<T> getContent() {
        return content;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public long getTotal() {
        return total;
    }
}
