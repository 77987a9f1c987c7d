/*
 * One message holding only its content text, parsed from JSON.
 */
package com.velrenia.ligou.entity;

public class MessageEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
