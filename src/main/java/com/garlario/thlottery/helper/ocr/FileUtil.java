package com.garlario.thlottery.helper.ocr;

import android.content.Context;

import com.garlario.thlottery.model.JzModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the job lists kept as raw resources.
 */
public class FileUtil {

    /**
     * Reads a raw resource as UTF-8 text holding a JSON array of jobs and returns them as an
     * ArrayList (so it can go into an Intent as a Serializable).
     */
    public static List<JzModel> readRawContent(Context context, int rawResId) {
        // The TypeToken keeps the element type, so entries become JzModel rather than maps.
        String json = readRawText(context, rawResId);
        return new Gson().fromJson(json, new TypeToken<ArrayList<JzModel>>() {
        }.getType());
    }

    private static String readRawText(Context context, int rawResId) {
        InputStream in = context.getResources().openRawResource(rawResId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // A single read may return fewer bytes than the buffer, so reading goes on until -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The bytes are decoded only after all are read, so a UTF-8 character split across two
            // reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so callers get an exception rather than an
            // empty list.
            throw new RuntimeException(e);
        } finally {
            // A failure to close is only logged, and the text already read is still returned.
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
