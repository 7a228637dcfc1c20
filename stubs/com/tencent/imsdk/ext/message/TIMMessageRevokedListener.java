/*
 * Stand-in for the Tencent IM SDK, legacy TIM API
 * (com.tencent.imsdk.ext.message.TIMMessageRevokedListener): told when a message is revoked.
 */
package com.tencent.imsdk.ext.message;

public interface TIMMessageRevokedListener {

    void onMessageRevoked(TIMMessageLocator locator);
}
