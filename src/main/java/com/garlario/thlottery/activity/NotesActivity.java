/*
 * Keeps a list of text notes on the device. onCreate loads the stored array into mNotes, which the
 * adapter shows directly. saveNote puts a new note at index 0, rewrites the whole list to
 * preferences and refreshes the view. mNotes is final and changed in place, so the adapter and
 * what gets written always see the same notes.
 */
package com.garlario.thlottery.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.util.KeyBoardUtil;
import com.garlario.thlottery.util.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's notes, kept on the device: a box to type a note, a save button, and the notes
 * listed newest first. They are stored in the SharedPreferences file "notes" under "notes", as a
 * JSON array of {"content", "time"} objects, newest first.
 */
public class NotesActivity extends BaseActivity {

    private static final String PREFS = "notes";
    private static final String KEY = "notes";

    private EditText mEtNote;
    private TextView mTvEmpty;
    /**
     * The adapter is given this very list, so adding to it and calling notifyDataSetChanged is
     * enough to show a new note.
     */
    private final List<JSONObject> mNotes = new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        mEtNote = (EditText) findViewById(R.id.et_note);
        mTvEmpty = (TextView) findViewById(R.id.tv_empty);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNote();
            }
        });

        mNotes.addAll(readNotes());
        mAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_note, mNotes) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_content, item.optString("content"))
                        .setText(R.id.tv_time, item.optString("time"));
            }
        };
        ((RecyclerView) findViewById(R.id.rv_notes)).setAdapter(mAdapter);
        // The empty hint is shown only when nothing was stored.
        mTvEmpty.setVisibility(mNotes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void saveNote() {
        String content = mEtNote.getText().toString().trim();
        // The input is trimmed, so a note of only spaces counts as empty and is not saved.
        if (TextUtils.isEmpty(content)) {
            T.showShort(this, "笔记内容不能为空");
            return;
        }
        JSONObject note = new JSONObject();
        try {
            note.put("content", content);
            // The time has minute precision, so two notes saved within the same minute show the
            // same time.
            note.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Index 0 keeps the list newest first, the same order in which it is written and read
        // back.
        mNotes.add(0, note);
        // The whole list is written on each save; apply writes to disk in the background.
        writeNotes(mNotes);
        mAdapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(View.GONE);
        mEtNote.setText("");
        KeyBoardUtil.closeKeybord(mEtNote, this);
        T.showShort(this, "保存成功");
    }

    private List<JSONObject> readNotes() {
        List<JSONObject> notes = new ArrayList<>();
        // An absent key reads as "[]", so the first launch yields an empty list.
        String json = getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY, "[]");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                notes.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            // Stored text that is not a JSON array of objects ends up here; notes parsed before
            // the bad entry are kept and the rest are dropped.
            e.printStackTrace();
        }
        return notes;
    }

    private void writeNotes(List<JSONObject> notes) {
        JSONArray array = new JSONArray();
        for (JSONObject note : notes) {
            array.put(note);
        }
        SharedPreferences.Editor editor = getSharedPreferences(PREFS, MODE_PRIVATE).edit();
        editor.putString(KEY, array.toString()).apply();
    }
}
