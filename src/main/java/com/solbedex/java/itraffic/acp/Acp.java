package com.solbedex.java.itraffic.acp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: request() checks the permissions with Android, asks the user for those not
 * yet granted (through the transparent AcpActivity) and reports to the listener. The listener is
 * always called on the main thread after request() has returned, never from inside it, so code
 * that runs right after request() is done before the answer arrives.
 */
public class Acp {

    private static Acp instance;

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Requests waiting for the user's answer, by the id their AcpActivity carries. */
    private final SparseArray<Pending> pending = new SparseArray<>();
    private int nextId = 1;

    private Acp() {
    }

    /** The one Acp, working through the given context's application. */
    public static synchronized Acp getInstance(Context context) {
        if (instance == null) {
            instance = new Acp();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void request(AcpOptions options, final AcpListener listener) {
        final List<String> denied = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onGranted();
                }
            });
            return;
        }
        int id;
        synchronized (this) {
            id = nextId++;
            pending.put(id, new Pending(denied.toArray(new String[denied.size()]), listener));
        }
        Intent intent = new Intent(context, AcpActivity.class);
        intent.putExtra(AcpActivity.EXTRA_REQUEST_ID, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The permissions the request with this id still has to ask for; null for an unknown id. */
    synchronized String[] getPermissions(int id) {
        Pending request = pending.get(id);
        return request == null ? null : request.permissions;
    }

    /** Called by AcpActivity with Android's answer; reports it and forgets the request. */
    void onRequestPermissionsResult(int id, String[] permissions, int[] grantResults) {
        final Pending request;
        synchronized (this) {
            request = pending.get(id);
            pending.remove(id);
        }
        if (request == null) {
            return;
        }
        final List<String> refused = new ArrayList<>();
        for (String permission : request.permissions) {
            boolean granted = false;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (permission.equals(permissions[i])) {
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            // An answer that left a permission out counts by what Android holds now.
            if (!granted && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                refused.add(permission);
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (refused.isEmpty()) {
                    request.listener.onGranted();
                } else {
                    request.listener.onDenied(refused);
                }
            }
        });
    }

    private static class Pending {
        final String[] permissions;
        final AcpListener listener;

        Pending(String[] permissions, AcpListener listener) {
            this.permissions = permissions;
            this.listener = listener;
        }
    }
}
