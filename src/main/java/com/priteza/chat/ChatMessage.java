/*
 * Holds one message exactly as constructed. Content, sender and kind are final; only currentnumber
 * is public and mutable, so a row's conversation step can change after creation.
 */
package com.priteza.chat;

/**
 * One line of the chat: its text or image, whether the user sent it, and the step of the bot's
 * conversation it belongs to (currentnumber), which picks the row's extra views.
 */
public class ChatMessage {
    private final String content;
    private final boolean isMine;
    private final boolean isImage;
    public int currentnumber;

    public ChatMessage(String content, boolean isMine, boolean isImage, int currentnumber) {
        this.content = content;
        this.isMine = isMine;
        this.isImage = isImage;
        this.currentnumber = currentnumber;
    }

    public String getContent() {
        return content;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isImage() {
        return isImage;
    }
}
