/*
 * Plain serializable holder for one article entry: an id, a title, a link and a picture, each a
 * String read and written through its own accessor with no checks, so null or empty values pass
 * through unchanged.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

public class Article implements Serializable{
    private String id;
    private String link;
    private String title;
    private String picture;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
