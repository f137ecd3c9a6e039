/*
 * Shows either the quest list or the achievement list in a single-column grid, chosen by a boolean
 * intent extra that defaults to achievements. Each list is copied from its data object into
 * parallel arrays indexed by entry position and handed to one QuestAdapter along with a mode flag.
 * A public static Handler lets other components close the screen, or close it after forwarding the
 * static resultIndex to the dashboard's handler. Sizes are scaled from a 1280-wide layout using
 * the screen width held in the shared AppConfig.
 */
package com.welritia.kalinitidi;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.service.ExtraKeys;
import com.service.MessageCodes;
import com.utils.AchievementData;
import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.QuestData;

public class ActivityQuestAchivement extends BaseActivity implements View.OnClickListener {
    Button closeButton;
    QuestData questData;
    AchievementData achievementData;
    QuestAdapter adapter;
    int screenWidth;
    GridView gridView;
    TextView titleView;
    boolean showQuest;
    /**
     * Static, so it is shared by every instance of this screen and is 0 until something assigns
     * it. Nothing in this file writes it; it is only read when forwarding a result.
     */
    static int resultIndex;

    /**
     * Replaced on every onCreate, so it always points at the most recently created instance of
     * this screen.
     */
    public static Handler messageHandler;
    AppConfig appData;

    private void initViews() {
        gridView = (GridView) findViewById(R.id.questdata);
        titleView = (TextView) findViewById(R.id.tvTitle);
        titleView.setTypeface(appData.typeface, Typeface.BOLD);
        closeButton = (Button) findViewById(R.id.close);
        closeButton.setOnClickListener(this);
    }

    private void setupQuestList() {
        // All nine arrays share the entry count, so the same position refers to the same entry in
        // each.
        int[] coins = new int[questData.entries.length()];
        String[] names = new String[questData.entries.length()];
        String[] types = new String[questData.entries.length()];
        String[] taskIds = new String[questData.entries.length()];
        int[] ids = new int[questData.entries.length()];
        int[] targetCounts = new int[questData.entries.length()];
        int[] progress = new int[questData.entries.length()];
        boolean[] completed = new boolean[questData.entries.length()];
        boolean[] claimed = new boolean[questData.entries.length()];

        // Position i is read as 1-based id i + 1. With three entries, ids 1, 2 and 3 fill
        // positions 0, 1 and 2.
        for (int i = 0; i < questData.entries.length(); i++) {
            coins[i] = questData.getChips(i + 1);
            names[i] = questData.getName(i + 1);
            types[i] = questData.getType(i + 1);
            taskIds[i] = questData.getTaskId(i + 1);
            ids[i] = i + 1;
            targetCounts[i] = questData.getTargetCount(i + 1);
            progress[i] = questData.getProgress(i + 1);
            completed[i] = questData.isCompleted(i + 1);
            claimed[i] = questData.isClaimed(i + 1);
        }

        // The true flag marks quest mode; the achievement list builds the same adapter with false.
        adapter = new QuestAdapter(coins, names, ids, progress, targetCounts, completed, this, true, claimed, types);
        adapter.notifyDataSetChanged();
        gridView.setNumColumns(1);
        gridView.setAdapter(adapter);
        // On a 1920-wide screen, 30 scales to 45 pixels.
        gridView.setVerticalSpacing(scale(30));
    }

    private void setupAchievementList() {
        int[] coins = new int[achievementData.entries.length()];
        String[] names = new String[achievementData.entries.length()];
        String[] types = new String[achievementData.entries.length()];
        String[] taskIds = new String[achievementData.entries.length()];
        int[] ids = new int[achievementData.entries.length()];
        int[] targetCounts = new int[achievementData.entries.length()];
        int[] progress = new int[achievementData.entries.length()];
        boolean[] completed = new boolean[achievementData.entries.length()];
        boolean[] claimed = new boolean[achievementData.entries.length()];

        for (int i = 0; i < achievementData.entries.length(); i++) {
            coins[i] = achievementData.getChips(i + 1);
            names[i] = achievementData.getName(i + 1);
            types[i] = achievementData.getType(i + 1);
            taskIds[i] = achievementData.getTaskId(i + 1);
            ids[i] = i + 1;
            targetCounts[i] = achievementData.getTargetCount(i + 1);
            progress[i] = achievementData.getProgress(i + 1);
            completed[i] = achievementData.isCompleted(i + 1);
            claimed[i] = achievementData.isClaimed(i + 1);
        }

        adapter = new QuestAdapter(coins, names, ids, progress, targetCounts, completed, this, false, claimed, types);
        adapter.notifyDataSetChanged();
        gridView.setNumColumns(1);
        gridView.setAdapter(adapter);
        gridView.setVerticalSpacing(scale(30));
    }

    // Scales a size laid out for a 1280-wide screen to the actual screen width.
    private int scale(int input) {
        // Multiplying before dividing keeps precision, but the integer division still truncates:
        // at 720 wide, 720 * 30 / 1280 = 16.875, which becomes 16.
        return (screenWidth * input) / 1280;
    }

    @SuppressWarnings("deprecation")
    private void initHandler() {
        // The lambda is used as the Handler's callback.
        messageHandler = new Handler(msg -> handleMessage(msg));
    }

    private boolean handleMessage(Message msg) {
        // Code 2019 only closes the screen; any code other than 2019 or 2324 is ignored.
        if (msg.what == 2019) {
            Log.e("showads", ">>>show_ad()>>>3>>>QuestAchivement>>QuestAchivement");
            finish();
        } else if (msg.what == 2324) {
            // If the dashboard's handler does not exist, the result is dropped, but the screen
            // still finishes.
            if (DashBoard_Screen.messageHandler != null) {
                Message dataMsg = new Message();
                dataMsg.what = MessageCodes.RESULT;
                dataMsg.obj = resultIndex;
                DashBoard_Screen.messageHandler.sendMessage(dataMsg);
            }
            finish();
        }
        // Returning false lets the Handler's own handleMessage also run after this callback.
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            // AppHelper.release() runs before finish(). The exit animation is set right after
            // finish() so that it applies to this close.
            AppHelper.release();
            finish();
            overridePendingTransition(0, R.anim.to_lefttoright);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews() looks up its views.
        setContentView(R.layout.questdiadlog);
        // appData is needed before initViews(), because the title's typeface comes from it.
        appData = AppConfig.getInstance();
        questData = new QuestData(this);
        achievementData = new AchievementData(this);
        int downSideDpi = appData.offset;
        screenWidth = appData.screenWidth;
        initViews();
        initHandler();
        // When the extra is missing, the screen shows achievements.
        showQuest = getIntent().getBooleanExtra(ExtraKeys.SHOW_QUEST, false);
        if (showQuest) {
            setupQuestList();
            titleView.setText("Quest");
        } else {
            setupAchievementList();
            titleView.setText("Achievement");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared config is pointed at this activity each time it returns to the foreground,
        // not only when it is first created.
        appData.currentActivity = this;
    }
}
