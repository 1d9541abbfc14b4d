package com.garlario.thlottery.model.study;

import java.util.List;

/** douban v2/book/search (q, start, count): books found. */
public class BookListModel {

    /**
     * Only books is read; paging comes from the start and count sent with the request.
     */
    private List<BooksBean> books;

    public List<BooksBean> getBooks() {
        return books;
    }

    public void setBooks(List<BooksBean> books) {
        this.books = books;
    }
}
