/*
 * Plain serializable holder for a chapter: its id, its chaptername and an int sequence. The
 * sequence is stored as given; nothing here sorts by it or checks it for duplicates or negative
 * values.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

public class Chapter implements Serializable{
    private String id;
    private String chaptername;
    private int sequence;

    public String getChaptername() {
        return chaptername;
    }

    public String getId() {
        return id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
