package com.solbedex.java.itraffic.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of Serializable objects (e.g. the user's cars) in the app's preferences, written
 * with Java serialization and stored as Base64 text under the given key.
 */
public class SpUtil {

    private static final String TAG = "SpUtil";

    private SpUtil() {
    }

    public static <T extends Serializable> void putList(Context context, String key, List<T> list) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new ArrayList<T>(list == null ? new ArrayList<T>() : list));
            out.close();
            PreferencesUtils.putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            Log.e(TAG, "list not stored: " + key, e);
        }
    }

    /** The list stored under the key, or null when there is none or it cannot be read. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(Context context, String key) {
        String text = PreferencesUtils.getString(context, key, null);
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return (List<T>) in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Log.e(TAG, "list not readable: " + key, e);
            return null;
        }
    }
}
