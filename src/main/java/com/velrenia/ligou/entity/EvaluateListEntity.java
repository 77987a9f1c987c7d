/*
 * Plain bean pairing a double score with free text. In the sample the score is 0 and the text is
 * 11, and an unset score reads 0.0.
 */
package com.velrenia.ligou.entity;

public class EvaluateListEntity {

    /**
     * score : 0
     * textarea : 11
     */

    private double score;
    private String textarea;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getTextarea() {
        return textarea;
    }

    public void setTextarea(String textarea) {
        this.textarea = textarea;
    }
}
