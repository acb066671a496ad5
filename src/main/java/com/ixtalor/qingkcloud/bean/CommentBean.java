/*
 * Read-only view of one comment or reply, with its author, text, images, praise data, score, floor
 * and status, plus the replied-to comment's content and status. Only isPraise can be changed,
 * which lets a screen update the praise state in place.
 */
package com.ixtalor.qingkcloud.bean;

public class CommentBean {
    private String answer;
    private String atCustomerName;
    private String commentId;
    private String content;
    private String contentImg;
    private String contentText;
    private String createTime;
    /**
     * Separate from customerName; neither falls back to the other here.
     */
    private String cusName;
    private String customerId;
    private String customerImg;
    private String customerName;
    private String floor;
    /**
     * After a local change to isPraise, praiseCount is not updated with it, because praiseCount
     * has no setter.
     */
    private String isPraise;
    /**
     * The count is kept as text, so showing an incremented value needs parsing, and the caller
     * must handle null or non-numeric input.
     */
    private String praiseCount;
    private String replayCommentContent;
    private String replayCommentStatus;
    private String replyContent;
    private String replyId;
    private String score;
    private String status;
    /**
     * Primitive flags default to false when the source omits them, so a missing canDel reads as
     * not deletable and a missing replyDeleted as not deleted.
     */
    private boolean canDel;
    private boolean replyDeleted;

    public String getAnswer() {
        return answer;
    }

    public String getAtCustomerName() {
        return atCustomerName;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getContentImg() {
        return contentImg;
    }

    public String getContentText() {
        return contentText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCusName() {
        return cusName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFloor() {
        return floor;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getReplayCommentContent() {
        return replayCommentContent;
    }

    public String getReplayCommentStatus() {
        return replayCommentStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCanDel() {
        return canDel;
    }

    public boolean isReplyDeleted() {
        return replyDeleted;
    }
}
