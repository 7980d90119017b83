/*
 * Holds one article category (id, display name, int sequence, description) with a plain getter and
 * setter each and no checks.
 */
package com.quavalia.hongboinnovation.information.model;

import java.io.Serializable;

public class ArticleCategory implements Serializable{

    private String id;
    private String name;
    /**
     * sequence reads 0 when unset; the shown callbacks use only id and name and keep server order.
     */
    private int sequence;
    private String description;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSequence() {
        return sequence;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
