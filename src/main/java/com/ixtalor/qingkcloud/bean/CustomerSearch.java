/*
 * Search data for a user: a nested Body plus grade and hot words strings. Only grade and hotWords
 * have setters, so only they can be filled in locally.
 */
package com.ixtalor.qingkcloud.bean;

public class CustomerSearch {
    private Body body;
    private String grade;
    private String hotWords;

    public Body getBody() {
        return body;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getHotWords() {
        return hotWords;
    }

    public void setHotWords(String hotWords) {
        this.hotWords = hotWords;
    }
}
