/*
 * Holds the text fields of one book, all as strings, with plain getters and setters. It implements
 * Serializable, and every field is a String, which is itself Serializable. That lets a whole book
 * be put into an Intent or a Bundle.
 */
package com.garlario.thlottery.model.study;

import java.io.Serializable;

/** One book of douban v2/book/search's books (see BookListModel). */
public class BooksBean implements Serializable {

    private String title;
    private String subtitle;
    private String image;
    private String publisher;
    /**
     * pages is a String, not a number, so an empty or non-numeric value is kept as it is. Parse it
     * before doing any arithmetic.
     */
    private String pages;
    private String catalog;
    private String summary;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
