/*
 * Fills the register screen's verify field from incoming SMS. Each PDU of an SMS_RECEIVED
 * broadcast becomes one SmsMessage. From each body, the six characters after the first full-width
 * colon are kept if ActivityRegister.isDigits accepts them.
 */
package com.dratabex.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * 提取短信验证码
 */
final class RegisterSmsCodeReceiver extends BroadcastReceiver {

    final ActivityRegister activity;

    RegisterSmsCodeReceiver(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context arg0, Intent intent) {
        if (intent.getAction().equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
            Object[] pduObjects = (Object[]) intent.getSerializableExtra("pdus");
            byte[][] pduBytes = new byte[pduObjects.length][];
            for (int i = 0; i < pduObjects.length; i++) {
                pduBytes[i] = (byte[]) pduObjects[i];
            }
            byte[][] pdus = new byte[pduBytes.length][];
            int pduCount = pdus.length;
            SmsMessage[] msgs = new SmsMessage[pduCount];
            for (int i = 0; i < pduCount; i++) {
                pdus[i] = pduBytes[i];
                msgs[i] = SmsMessage.createFromPdu(pdus[i]);
            }

            for (SmsMessage msg : msgs) {
                @SuppressWarnings("unused")
                String info = msg.getOriginatingAddress() + " : "
                        + msg.getDisplayOriginatingAddress() + " : "
                        + msg.getDisplayMessageBody() + " : "
                        + msg.getTimestampMillis();
                String str = msg.getDisplayMessageBody();
                // In "您的验证码：654321" the colon is at 5 and end is 11. The body must have at least
                // 12 characters, and substring(6, 12) gives "654321"; a body of 11 characters is
                // skipped.
                int start = str.indexOf("：");
                int end = str.indexOf("：") + 6;
                // 短信内容不足以截取6位验证码时跳过
                if (end + 1 > str.length()) {
                    continue;
                }
                String verify_code = str.substring(start + 1, end + 1);
                // When several messages in one broadcast pass, the last one wins, since each
                // replaces the field's text.
                if (ActivityRegister.isDigits(verify_code)) {
                    activity.verifyEdit.setText(verify_code);
                }
            }
        }
    }
}
