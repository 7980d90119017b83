/*
 * Holds one set of answer tallies: counts of right, error and miss answers, each paired with a
 * percentage kept as a String. No arithmetic happens here, so whoever fills the object must
 * compute the percentages and keep them in step with the counts, because nothing ties a count to
 * its percentage.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

public class AnswerStatistics implements Serializable{
    private int right;
    /**
     * Kept as text, so any formatting such as a percent sign or the number of decimals is decided
     * by the caller.
     */
    private String rightPercent;
    private int error;
    private String errorPercent;
    private int miss;
    private String missPercent;

    public int getError() {
        return error;
    }

    public String getErrorPercent() {
        return errorPercent;
    }

    public int getMiss() {
        return miss;
    }

    public String getMissPercent() {
        return missPercent;
    }

    public int getRight() {
        return right;
    }

    public String getRightPercent() {
        return rightPercent;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorPercent(String errorPercent) {
        this.errorPercent = errorPercent;
    }

    public void setMiss(int miss) {
        this.miss = miss;
    }

    public void setMissPercent(String missPercent) {
        this.missPercent = missPercent;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setRightPercent(String rightPercent) {
        this.rightPercent = rightPercent;
    }
}
