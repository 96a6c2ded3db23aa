package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.freshPhone;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.tapTile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.webkit.WebView;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

/** Designated-driver call: company info, dial, the call recorded on the server. */
@RunWith(RobolectricTestRunner.class)
public class TaxiServeActivityTest {

    @Test
    public void companyIsShownDialledAndTheCallRecorded() throws Exception {
        StandInServer server = phone();
        String phone = freshPhone(server.store);
        server.store.register(phone, "123456");
        logIn(phone, "123456");
        Robolectric.buildContentProvider(CallLogProvider.class).create(CallLog.AUTHORITY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_second));
        GridView grid = main.findViewById(R.id.grid_news);
        settleUntil(() -> grid.getAdapter() != null);

        tapTile(grid, "0530代驾");
        TaxiServeActivity taxi = next(main, TaxiServeActivity.class);
        ShadowWebView company = shadowOf((WebView) taxi.findViewById(R.id.company_details));
        settleUntil(() -> company.getLastLoadData() != null && company.getLastLoadData().data.contains("0530代驾服务中心"));

        click(taxi.findViewById(R.id.call_button));
        Intent dial = shadowOf(taxi).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05300000530", dial.getDataString());

        // The phone's dialler places the call and logs it: an outgoing call of 65 s that has just ended.
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls.NUMBER, "05300000530");
        call.put(CallLog.Calls.TYPE, CallLog.Calls.OUTGOING_TYPE);
        call.put(CallLog.Calls.DURATION, 65);
        call.put(CallLog.Calls.DATE, System.currentTimeMillis() - 65000);
        taxi.getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);

        List<JsonObject> calls = server.store.list(phone, "taxiCalls");
        settleUntil(() -> calls.size() == 1);
        assertEquals("05300000530", calls.get(0).get("callPhone").getAsString());
        assertEquals("1", calls.get(0).get("success").getAsString());
    }

    /** The phone's call log: rows newest first; an insert tells the log's observers. */
    public static class CallLogProvider extends ContentProvider {
        private static final String[] COLUMNS = {CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.TYPE,
                CallLog.Calls.DATE, CallLog.Calls.DURATION};
        private final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (int i = rows.size() - 1; i >= 0; i--) {
                cursor.addRow(rows.get(i));
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            int id;
            synchronized (this) {
                id = rows.size() + 1 + (int) (System.nanoTime() % 100000);
                rows.add(new Object[]{id, values.getAsString(CallLog.Calls.NUMBER), values.getAsInteger(CallLog.Calls.TYPE),
                        values.getAsLong(CallLog.Calls.DATE), values.getAsInteger(CallLog.Calls.DURATION)});
            }
            getContext().getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
            return Uri.withAppendedPath(CallLog.Calls.CONTENT_URI, String.valueOf(id));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
