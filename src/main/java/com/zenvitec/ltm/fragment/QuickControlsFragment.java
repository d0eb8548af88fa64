/*
 * Drives a collapsed play-control panel and its expanded form from the shared XmPlayerManager.
 * initView binds the views and registers a player status listener. It then fills the panel from
 * the player's current track, or, when the player has no playlist, from the newest track row in
 * the playhistory table, read off the main thread. Clicks go through onControllClick to play,
 * pause, playNextTrack or playPreviousTrack, while updatePlayButtons and updateTrackInfo keep the
 * two forms in step. onDestroyView unbinds the views, detaches the listener and clears the history
 * subscription.
 */
package com.zenvitec.ltm.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.sqlbrite.BriteDatabase;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zenvitec.di.FragmentComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.bean.LtmHistoryItem;
import com.zenvitec.ltm.weight.button.PlayPauseButton;

import java.util.List;

import javax.inject.Inject;

import net.steamcrafted.materialiconlib.MaterialIconView;
import net.youmi.android.spot.SpotManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 播放控制面板
 */
@SuppressLint("ValidFragment")
public class QuickControlsFragment extends BaseFragment {

    /**
     * Injected through inject() and used only as the context and host for the spot ad shown on
     * pause.
     */
    @Inject
    Activity activity;

    @Inject
    Gson gson;
    /**
     * Source of the playhistory query that initView makes when the player has no playlist.
     */
    @Inject
    BriteDatabase database;

    public QuickControlsFragment() {
    }

    View rootView;

    /**
     * 专辑缩略图
     */
    @Bind(R.id.album_art_nowplayingcard)
    ImageView mAlbumArt;

    /**
     * 背景模糊专辑缩略图
     */
    @Bind(R.id.blurredAlbumart)
    ImageView mBlurredArt;

    /**
     * 播放/暂停按钮
     */
    @Bind(R.id.play_pause)
    PlayPauseButton mPlayPause;

    /**
     * 展开状态下播放/暂停按钮
     */
    @Bind(R.id.playpause)
    PlayPauseButton mPlayPauseExpanded;

    /**
     * 底部播放控制滑动条
     */
    @Bind(R.id.song_progress_normal)
    ProgressBar mProgress;

    /**
     * 展开状态下播放控制滑动条
     */
    @Bind(R.id.song_progress)
    SeekBar mSeekBar;

    /**
     * 播放标题区域
     */
    @Bind(R.id.title)
    TextView mTitle;

    @Bind(R.id.song_duration)
    TextView song_duration;

    /**
     * 展开状态下播放标题区域
     */
    @Bind(R.id.song_title)
    TextView mTitleExpanded;

    /**
     * 电台主播
     */
    @Bind(R.id.artist)
    TextView mArtist;

    /**
     * 展开状态下电台主播
     */
    @Bind(R.id.song_artist)
    TextView mArtistExpanded;

    /**
     * 播放时间
     */
    @Bind(R.id.song_elapsed_time)
    TextView song_elapsed_time;

    public View topContainer;

    @Bind(R.id.play_pause_wrapper)
    View playPauseWrapper;

    @Bind(R.id.playpausewrapper)
    View playPauseWrapperExpanded;

    @Bind(R.id.previous)
    MaterialIconView previous;

    @Bind(R.id.next)
    MaterialIconView next;

    @Bind(R.id.image)
    View image;

    /**
     * Fetched with XmPlayerManager.getInstance in each initView. The click handlers and track
     * updates read from it or drive it.
     */
    XmPlayerManager playerManager;

    public QuickControlsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Made and added to the player in initView, then removed and set to null in onDestroyView.
     */
    private QuickControlsPlayerStatusListener playerStatusListener;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Sets the collapsed and expanded buttons to the same state and animates each one. The two
     * branches differ only in the flag passed to setPlayed.
     */
    public void updatePlayButtons(boolean isPlaying) {
        if (isPlaying) {
            // 更新播放、播放/暂停按钮
            mPlayPause.setPlayed(true);
            mPlayPause.animateState();
            mPlayPauseExpanded.setPlayed(true);
            mPlayPauseExpanded.animateState();
        } else {
            // 更新播放、播放/暂停按钮
            mPlayPause.setPlayed(false);
            mPlayPause.animateState();
            mPlayPauseExpanded.setPlayed(false);
            mPlayPauseExpanded.animateState();
        }
    }

    /**
     * 更新播放信息（图片、模糊图、标题、主播）
     *
     * @param track     专辑对象
     */
    void updateTrackInfo(Track track) {
        // A null track fails hard with an AssertionError instead of leaving stale info on screen,
        // so callers must pass a real track.
        if (track == null) {
            throw new AssertionError("切歌失败!");
        }

        String title = track.getTrackTitle();
        String artistName;
        String imgUrl;
        // 如果是声音
        if (track.getKind().equals("track")) {
            // 恢复播放时长控制
            mSeekBar.setEnabled(true);
            // A new seek listener is made for each track and wraps the current status listener,
            // which initView must already have created.
            mSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(playerStatusListener));
            // 显示播放时长提示
            song_duration.setVisibility(View.VISIBLE);
            song_elapsed_time.setVisibility(View.VISIBLE);
            // 更新主播昵称、专辑图片地址
            artistName = track.getAnnouncer().getNickname();
            imgUrl = track.getCoverUrlMiddle();
            // 更新两个播放按钮状态
            previous.setEnabled(playerManager.hasPreSound());
            next.setEnabled(playerManager.hasNextSound());
        }
        // 如果是电台
        else {
            // 进度条归零
            mProgress.setProgress(0);
            mSeekBar.setProgress(0);
            mSeekBar.setEnabled(false);
            song_duration.setVisibility(View.INVISIBLE);
            song_elapsed_time.setVisibility(View.INVISIBLE);
            imgUrl = track.getCoverUrlLarge();
            // Radio entries use the list position instead. At index 0 of a 5-item list, previous
            // is disabled; at index 4, next is disabled; in between, both are enabled.
            previous.setEnabled(playerManager.getCurrentIndex() != 0);
            next.setEnabled(playerManager.getCurrentIndex() != playerManager.getPlayListSize() - 1);
            artistName = "正在收听广播...";
        }

        // A blank or whitespace-only title shows the fallback text. The artist lines follow the
        // same rule, and for radio they always show the fixed listening message.
        mTitle.setText((title == null || title.trim().isEmpty()) ? "未知" : title);
        mTitleExpanded.setText((title == null || title.trim().isEmpty()) ? "未知" : title);
        mArtist.setText((artistName == null || artistName.trim().isEmpty()) ? "暂无描述" : artistName);
        mArtistExpanded.setText((artistName == null || artistName.trim().isEmpty()) ? "暂无描述" : artistName);
        // With no image address, the album art and blurred art keep whatever they showed before. A
        // failed load shows the ic_user drawable.
        if (imgUrl != null && !imgUrl.trim().isEmpty()) {
            Picasso.with(getActivity()).load(imgUrl).error(R.drawable.ic_user).into(mAlbumArt);
            Picasso.with(getActivity()).load(imgUrl).error(R.drawable.ic_user).into(mBlurredArt);
        }
    }

    /**
     * 初始化播放控制面板（底部）
     */
    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        playerManager = XmPlayerManager.getInstance(this.getActivity());
        // Created before any track info is shown, because updateTrackInfo hands it to the seek
        // listener.
        playerStatusListener = new QuickControlsPlayerStatusListener(this);
        playerManager.addPlayerStatusListener(playerStatusListener);
        topContainer =  this.rootView.findViewById(R.id.topContainer);
        // 捕获底部播放控制器点击事件
        image.setOnClickListener(new QuickControlsNoOpClickListener(this));
        // 更新进度条
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mProgress.getLayoutParams();
        // The cast above requires mProgress to sit in a LinearLayout. Measuring with UNSPECIFIED
        // gives the bar's natural height before layout, and a top margin of minus half that height
        // pulls it up, e.g. height 8 gives margin -4, so the bar straddles the edge above it.
        mProgress.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = mProgress.getMeasuredHeight();
        params.setMargins(0, -(height / 2), 0, 0);
        mProgress.setLayoutParams(params);

        mPlayPause.setColor(getResources().getColor(R.color.BrownColorPrimary));
        mPlayPauseExpanded.setColor(Color.WHITE);
        List<Track> list = playerManager.getPlayList();
        // With no playlist, the newest 'track' history row is queried on an IO thread and
        // delivered on the main thread. NonEmptyHistoryFunc filters each result before
        // HistoryLoadSubscriber gets it. The subscription goes into subscriptions so that
        // onDestroyView can end it.
        if (list == null || list.isEmpty()) {
            subscriptions.add(database.createQuery("playhistory",
                    "SELECT * FROM playhistory WHERE kind = ? ORDER BY createtime DESC LIMIT 1 ",
                    "track")
                    .mapToList(LtmHistoryItem.CURSOR_MAPPER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new NonEmptyHistoryFunc(this))
                    .subscribe(new HistoryLoadSubscriber(this)));
        } else {
            // With a playlist, the buttons switch to playing only if the player is playing;
            // otherwise they keep their state. The track at the current index then fills the text
            // and images.
            if (playerManager.isPlaying()) {
                updatePlayButtons(true);
            }
            updateTrackInfo(playerManager.getTrack(playerManager.getCurrentIndex()));
        }
    }

    /**
     * Created along with the fragment object, so it exists before initView adds to it. clear() in
     * onDestroyView unsubscribes but leaves it usable for the next view.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * 将按钮绑定到相应的动作上
     *
     * @param v 按钮视图
     */
    @OnClick({R.id.previous, R.id.play_pause_wrapper, R.id.playpausewrapper, R.id.next})
    public void onControllClick(final View v) {
        // The toggle reads the button's played state, not the player's, and updatePlayButtons sets
        // both buttons alike. Pausing first shows a spot ad through SpotManager, using the
        // injected activity.
        switch (v.getId()) {
            case R.id.previous:
                playPreviousTrack();
                break;
            case R.id.playpausewrapper:
                if (!mPlayPause.isPlayed()) {
                    // 开始播放
                    playerManager.play();
                    updatePlayButtons(true);
                } else {
                    // 播放广告
                    SpotManager.getInstance(activity).showSpotAds(activity);

                    // 暂停播放
                    playerManager.pause();
                    updatePlayButtons(false);
                }
                break;
            case R.id.next:
                playNextTrack();
                break;
            case R.id.play_pause_wrapper:
                if (!mPlayPauseExpanded.isPlayed()) {
                    // 开始播放
                    playerManager.play();
                    updatePlayButtons(true);
                } else {
                    // 播放广告
                    SpotManager.getInstance(activity).showSpotAds(activity);

                    // 暂停播放
                    playerManager.pause();
                    updatePlayButtons(false);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        // Removed before being nulled, because removePlayerStatusListener needs the same object
        // that was added.
        playerManager.removePlayerStatusListener(playerStatusListener);
        playerStatusListener = null;
        // Ends the history query, so it no longer reaches this fragment's unbound views.
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns without effect when the player has no current sound. If the player was idle, both
     * buttons are first set to played. previous is enabled because moving forward leaves an
     * earlier item behind.
     */
    public void playNextTrack() {
        // 当前播放歌曲不为空
        if (playerManager.getCurrSound() == null) {
            return;
        }
        // 当前未处于播放状态
        if (!playerManager.isPlaying()) {
            // 更新播放按钮状态
            mPlayPause.setPlayed(true);
            mPlayPause.animateState();
            mPlayPauseExpanded.setPlayed(true);
            mPlayPauseExpanded.animateState();

        }
        // 上一个按钮可用
        previous.setEnabled(true);
        // 如果是电台
        if (playerManager.getCurrSound().getKind().equals("radio")) {
            // 播放下一首，并更新两个播放按钮状态
            playerManager.playList(playerManager.getPlayList(), playerManager.getCurrentIndex() + 1);
            // Radio lists advance by replaying the playlist at the next index, and next is
            // disabled at the end: if the index is then 2 in a 3-item list, next turns off.
            next.setEnabled(playerManager.getCurrentIndex() != playerManager.getPlayListSize() - 1);
        }
        // 如果是声音
        else {
            // 播放下一首并更新下一个按钮状态
            playerManager.playNext();
            next.setEnabled(playerManager.hasNextSound());
        }
    }

    /**
     * Mirrors playNextTrack. next is enabled, radio lists are replayed from the previous index,
     * and previous is disabled once the index is 0, e.g. after moving from 1 to 0.
     */
    public void playPreviousTrack() {
        // 当前播放歌曲不为空
        if (playerManager.getCurrSound() == null) {
            return;
        }
        // 当前未处于播放状态
        if (!playerManager.isPlaying()) {
            // 更新播放按钮状态
            mPlayPause.setPlayed(true);
            mPlayPause.animateState();
            mPlayPauseExpanded.setPlayed(true);
            mPlayPauseExpanded.animateState();
        }
        // 下一个按钮可用
        next.setEnabled(true);
        // 如果是电台
        if (playerManager.getCurrSound().getKind().equals("radio")) {
            // 播放上一首，并更新两个播放按钮状态
            playerManager.playList(playerManager.getPlayList(), playerManager.getCurrentIndex() - 1);
            previous.setEnabled(playerManager.getCurrentIndex() != 0);
        }
        // 如果是声音
        else {
            // 播放上一首并更新上一个按钮状态
            playerManager.playPre();
            previous.setEnabled(playerManager.hasPreSound());
        }
    }
}
