/*
 * Mutable value object holding three strings, with paired getters and setters and no validation,
 * so any field may be null until it is set.
 */
package com.welrarix.huikangyunlian.beans;

public class InviteTaskVO {
    /**
     * These fields are package-private, so code in this package can read them without the getters.
     */
    String qrCode;
    String inviteDesc;
    String inviteRule;


    public String getInviteDesc() {
        return this.inviteDesc;
    }

    public void setInviteDesc(String inviteDesc) {
        this.inviteDesc = inviteDesc;
    }

    public String getInviteRule() {
        return this.inviteRule;
    }

    public void setInviteRule(String inviteRule) {
        this.inviteRule = inviteRule;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
