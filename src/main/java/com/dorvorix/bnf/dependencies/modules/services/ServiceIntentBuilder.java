/*
 * Packs a command and an optional message into an intent aimed at UpdateService, and the static
 * readers unpack them on the receiving side. Both halves share the extra keys "cmd" and "msg".
 */
package com.dorvorix.bnf.dependencies.modules.services;

import android.content.Context;
import android.content.Intent;

public class ServiceIntentBuilder {

    private int command = -1;
    private String message;
    private Context context;

    public ServiceIntentBuilder(Context context) {
        this.context = context;
    }

    /**
     * "cmd" is written only when a command was set, since -1 marks none, and "msg" only when
     * message is non-null.
     */
    public Intent buildIntent(String serviceKey) {

        Intent result = new Intent(context, UpdateService.class);
        result.putExtra("service_key", serviceKey);
        if (command != -1) {
            result.putExtra("cmd", command);
        }
        if (this.message != null) {
            result.putExtra("msg", message);
        }
        return result;
    }

    public ServiceIntentBuilder setCommand(int command) {
        this.command = command;
        return this;
    }

    public static boolean hasCommand(Intent intent) {
        if (intent.getExtras() != null) {
            return intent.getExtras().containsKey("cmd");
        }
        return false;
    }

    public static boolean hasMessage(Intent intent) {
        if (intent.getExtras() != null) {
            return intent.getExtras().containsKey("msg");
        }
        return false;
    }

    /**
     * If extras exist but hold no "cmd", Bundle.getInt returns 0, which UpdateService treats as
     * stop. Callers therefore check hasCommand first, as handleIntent does.
     */
    public static int getCommand(Intent intent) {
        if (intent.getExtras() != null) {
            return intent.getExtras().getInt("cmd");
        }
        return -1;
    }

    public static String getMessage(Intent intent) {
        if (intent.getExtras() != null) {
            return intent.getExtras().getString("msg");
        }
        return null;
    }
}
