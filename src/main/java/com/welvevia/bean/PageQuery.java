/*
 * Paging request parameters that default to 50 items per page and page 1.
 */
package com.welvevia.bean;

public class PageQuery {

    /**
     * 每页条数
     */
    public int pageSize = 50;

    /**
     * 页码
     */
    public int pageNum = 1;

    public PageQuery() {
    }
}
