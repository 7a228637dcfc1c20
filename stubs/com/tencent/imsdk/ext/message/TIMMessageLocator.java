/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.ext.message.TIMMessageLocator):
 * which message was revoked. The app revokes no message, so none is ever made.
 */
package com.tencent.imsdk.ext.message;

public abstract class TIMMessageLocator {
}
