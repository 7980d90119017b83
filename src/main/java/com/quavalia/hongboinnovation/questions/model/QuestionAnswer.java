/*
 * Pairs a question id, qid, with an answer string; the answer field is exposed as the bean
 * property aw through getAw and setAw.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

public class QuestionAnswer implements Serializable{
    private String qid;
    private String answer;

    public String getAw() {
        return answer;
    }

    public String getQid() {
        return qid;
    }

    public void setAw(String answer) {
        this.answer = answer;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }
}
