/*
 * Generates random number groups for one ticket type, optionally limited by a picked number base,
 * and lists them. initData finds the TicketRegular whose code matches mTypeCode, builds
 * NumberGenerateHelper from it and shows one group. The spinner sets how many groups generateGroup
 * makes, and each call replaces the list. The shake button, or a shake detected by the
 * accelerometer while the fragment is started, plays a sound, vibrates and regenerates.
 * setActivityResult stores a new base, shows it with the codes past the regular's first count
 * highlighted, and regenerates.
 */
package com.garlario.thlottery.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.trendanalysis.CodeBaseSelectActivity;
import com.garlario.thlottery.adapter.TicketGroupListAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.chartconfig.NumberGenerateHelper;
import com.garlario.thlottery.helper.chartconfig.TicketRegularManager;
import com.garlario.thlottery.model.showapi.TicketRegular;
import com.garlario.thlottery.util.LaunchUtil;
import com.garlario.thlottery.util.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 随机生成号码界面
 */
public class RandomNumFragment extends BaseFragment implements SensorEventListener {
    /**
     * Request code sent with the base picker launch.
     */
    public static final int REQUEST_NUMBER_BASE = 0X111;
    private String mTypeCode = "ssq";
    private View mView;
    private TextView tvChooseNum;
    private RecyclerView rvNumberResult;
    private AppCompatSpinner spGenerateCount;
    private TicketGroupListAdapter ticketGroupListAdapter;
    private NumberGenerateHelper numberGenerateHelper;

    /**
     * Picked base, one list of codes per zone. It is null until setActivityResult sets it and is
     * passed as is to the helper and the picker.
     */
    private List<List<String>> numberBase;
    private TicketRegular mTicketRegular;
    private SensorManager mSensorManager;
    private Sensor mAccelerometerSensor;


    public static RandomNumFragment newInstance() {
        return new RandomNumFragment();
    }

    @Override
    public View initView() {
        mView = View.inflate(getActivity(), R.layout.frag_random_num, null);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void initData() {
        // The first regular with a matching code wins; if none matches, mTicketRegular stays null.
        for (int i = 0; i < TicketRegularManager.getTicketDataManager().getTicketRegularList().size(); i++) {
            if (TicketRegularManager.getTicketDataManager().getTicketRegularList().get(i).code.equals(mTypeCode)) {
                mTicketRegular = TicketRegularManager.getTicketDataManager().getTicketRegularList().get(i);
                break;
            }
        }
        rvNumberResult = (RecyclerView) mView.findViewById(R.id.rvNumberResult);
        ticketGroupListAdapter = new TicketGroupListAdapter(getContext(), new ArrayList<String>());
        rvNumberResult.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvNumberResult.setAdapter(ticketGroupListAdapter);
        spGenerateCount = (AppCompatSpinner) mView.findViewById(R.id.spGenerateCount);
        tvChooseNum = (TextView) mView.findViewById(R.id.tvChooseNum);

        // Each label is the count, a space and 注. generateGroup parses the number back out, so new
        // labels must keep that two-character suffix.
        SpinnerAdapter countAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner_array, new String[]{"1 注", "2 注", "5 注", "10 注", "20 注", "50 注"});
        spGenerateCount.setAdapter(countAdapter);
        numberGenerateHelper = new NumberGenerateHelper(mTicketRegular);
        // numberBase is still null on this first call.
        ticketGroupListAdapter.addCodeGroup(numberGenerateHelper.generateNumberGroup(numberBase));
    }

    @Override
    public void initListener() {
        mView.findViewById(R.id.llNumberBase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the base picker with REQUEST_NUMBER_BASE, passing the current regular and
                // base.
                LaunchUtil.launchActivity(getContext(), CodeBaseSelectActivity.class, CodeBaseSelectActivity.buildBundle(mTicketRegular, numberBase), REQUEST_NUMBER_BASE);
            }
        });

        spGenerateCount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection rebuilds the whole list at the new count.
                generateGroup();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mView.findViewById(R.id.tvClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the adapter's own list in place, then redraws it.
                ticketGroupListAdapter.getCodeGroups().clear();
                ticketGroupListAdapter.notifyDataSetChanged();
            }
        });

        mView.findViewById(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                StringBuilder stringBuilder = new StringBuilder();
                // One group per line, each followed by a newline, so the copied text ends with
                // one.
                for (String item : ticketGroupListAdapter.getCodeGroups()) {
                    stringBuilder.append(item).append("\n");
                }
                ClipData clipData = ClipData.newPlainText(null, stringBuilder);
                clipboardManager.setPrimaryClip(clipData);
                T.showShort(getContext(), "已经复制到剪切板");
            }
        });

        mView.findViewById(R.id.tvShake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shake();
            }
        });

    }

    private void shake() {
        // At most one stream; the third argument is the sample-rate conversion quality.
        SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        // The sound loads in the background; it is played once the pool reports it loaded.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                // Full volume on both channels, priority 0, no loop, normal playback rate.
                pool.play(sampleId, 1, 1, 0, 0, 1);
            }
        });
        soundPool.load(getContext(), R.raw.weichat_audio, 1);
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(300);
        generateGroup();
        // isShaking is true for 100 ms after a shake, without holding up the main thread.
        // onSensorChanged skips shake() while it is set.
        isShaking = true;
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                isShaking = false;
            }
        }, 100);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop. With no accelerometer, shaking does
        // nothing, but the shake button still works.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null) {
                mSensorManager.registerListener(this, mAccelerometerSensor,
                        SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    /**
     * Example: "10 注" has length 4, so substring(0, 2) gives "10" and ten groups are added after
     * the clear. The spinner must have a selection, or getSelectedItem fails.
     */
    public void generateGroup() {
        ticketGroupListAdapter.getCodeGroups().clear();
        String countStr = spGenerateCount.getSelectedItem().toString();
        int count = Integer.parseInt(countStr.substring(0, countStr.length() - 2));
        for (int i = 0; i < count; i++) {
            generaterNumber(numberBase);
        }

    }

    /**
     * Each call adds one group drawn by the helper from the given base.
     */
    public void generaterNumber(List<List<String>> numberBase) {
        onGenerateDataSuccess(numberGenerateHelper.generateNumberGroup(numberBase));
    }

    public void onGenerateDataSuccess(String codeGroup) {
        ticketGroupListAdapter.addCodeGroup(codeGroup);
    }

    private boolean isShaking = false;

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Values are in m/s². Gravity alone is about 9.8, which stays under 17 on any axis, so
            // a jolt past 17 on at least one axis counts as a shake.
            if (Math.abs(x) > 17 || Math.abs(y) > 17
                    || Math.abs(z) > 17) {
                if (!isShaking) {
                    shake();
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setActivityResult(Intent data) {
        // Replaces the stored base with the codeBase extra; each inner list is one zone.
        numberBase = (List<List<String>>) data.getSerializableExtra("codeBase");
        SpannableString spannableString;
        String result = "";
        int selectStartIndex = 0;
        // The regular is split on an escaped '+' because split takes a regex; for example, "6+1"
        // gives a count of 6.
        int count = Integer.valueOf(mTicketRegular.regular.split("\\+")[0]);
        for (List<String> zone : numberBase) {
            // An empty zone prints a single X but does not lower count.
            if (zone.size() == 0) {
                result += "X ";
            }
            for (String code : zone) {
                result += (code.equals("") ? "X" : code) + " ";
                count--;
                // Example: regular "2+1", base [["01","02"],["05"]]. After "01 " count is 1; after
                // "02 " it is 0 and selectStartIndex becomes 6. Then "05 " gives "01 02 05 ", so
                // only "05 " is colored.
                if (count == 0) {
                    selectStartIndex = result.length();
                }
            }
        }
        spannableString = new SpannableString(result);
        // Colors from selectStartIndex to the end. If count never reached 0, the index stays 0 and
        // the whole text is colored.
        spannableString.setSpan(new ForegroundColorSpan(App.getmContext().getResources().getColor(R.color.main_blue_color_4c65ed)), selectStartIndex, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvChooseNum.setText(spannableString);

        // Regenerates with the new base at the current spinner count.
        generateGroup();
    }
}
