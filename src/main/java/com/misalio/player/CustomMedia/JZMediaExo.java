package com.misalio.player.CustomMedia;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import app.player.callback.BufferingUpdateRunnable;
import app.player.callback.PlaybackErrorRunnable;
import app.player.callback.ReleasePlayerRunnable;
import app.player.callback.SeekCompleteRunnable;
import app.player.callback.VideoSizeRunnable;

/**
 * JZVD's media engine on ExoPlayer 2. Once the player's texture is available it plays the current
 * URL of the data source (a link or a local path), and reports preparing, buffering, size, seeks,
 * the end and errors to its Jzvd on the main thread.
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {
    public SimpleExoPlayer simpleExoPlayer;
    public Runnable callback;
    public long previousSeek = 0;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        simpleExoPlayer.setPlayWhenReady(true);
    }

    /**
     * Builds a new player on the main looper for the current URL, with the data source's headers
     * and looping, and starts loading it. A player left from an earlier call is released first.
     */
    @Override
    public void prepare() {
        Context context = jzvd.getContext();
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(context.getMainLooper());
        handler = new Handler(context.getMainLooper());

        simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        if (jzvd.jzDataSource.headerMap != null) {
            httpFactory.setDefaultRequestProperties(jzvd.jzDataSource.headerMap);
        }
        String currUrl = jzvd.jzDataSource.getCurrentUrl().toString();
        MediaSource videoSource = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context, httpFactory))
                .createMediaSource(MediaItem.fromUri(Uri.parse(currUrl)));
        simpleExoPlayer.addListener(this);
        simpleExoPlayer.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        simpleExoPlayer.setMediaSource(videoSource);
        simpleExoPlayer.prepare();
        simpleExoPlayer.setPlayWhenReady(true);
        callback = new onBufferingUpdate(this);
        if (SAVED_SURFACE != null) {
            simpleExoPlayer.setVideoSurface(new Surface(SAVED_SURFACE));
        }
    }

    @Override
    public void pause() {
        simpleExoPlayer.setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        return simpleExoPlayer.getPlayWhenReady();
    }

    /**
     * A seek to the last sought time is dropped. A seek beyond what is buffered shows the player
     * as loading until the seek completes.
     */
    @Override
    public void seekTo(long time) {
        if (simpleExoPlayer == null) {
            return;
        }
        if (time != previousSeek) {
            if (time >= simpleExoPlayer.getBufferedPosition()) {
                jzvd.onStatePreparingPlaying();
            }
            simpleExoPlayer.seekTo(time);
            previousSeek = time;
            jzvd.seekToInAdvance = time;
        }
    }

    /**
     * The player stops reporting at once; it is released and its thread ended on the media handler,
     * after this call returns.
     */
    @Override
    public void release() {
        if (mMediaHandler != null && mMediaHandlerThread != null && simpleExoPlayer != null) {
            simpleExoPlayer.removeListener(this);
            SAVED_SURFACE = null;
            mMediaHandler.post(new ReleasePlayerRunnable(simpleExoPlayer, mMediaHandlerThread));
            simpleExoPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        if (simpleExoPlayer != null) {
            return simpleExoPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (simpleExoPlayer != null) {
            return simpleExoPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        simpleExoPlayer.setVolume(leftVolume);
        simpleExoPlayer.setVolume(rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        simpleExoPlayer.setPlaybackParameters(new PlaybackParameters(speed, 1.0F));
    }

    @Override
    public void setSurface(Surface surface) {
        simpleExoPlayer.setVideoSurface(surface);
    }

    /**
     * The first time the player is ready is its prepared state; being ready again after loading
     * ends the buffering.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                if (jzvd.state == Jzvd.STATE_PLAYING) {
                    jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
                }
                handler.post(callback);
                break;
            case Player.STATE_READY:
                if (jzvd.state == Jzvd.STATE_PREPARING || jzvd.state == Jzvd.STATE_PREPARING_CHANGE_URL) {
                    jzvd.onPrepared();
                } else {
                    jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
                }
                break;
            case Player.STATE_ENDED:
                jzvd.onCompletion();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        handler.post(new PlaybackErrorRunnable(this));
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        handler.post(new VideoSizeRunnable(this, videoSize.width, videoSize.pixelWidthHeightRatio, videoSize.height));
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            handler.post(new SeekCompleteRunnable(this));
        }
    }

    /**
     * The first texture starts preparing; a later one (after going full screen) is given the saved
     * texture, so the video goes on.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Reports the buffered percentage every 300 ms until everything is buffered.
     */
    public static class onBufferingUpdate implements Runnable {
        public final JZMediaExo media;

        public onBufferingUpdate(JZMediaExo media) {
            this.media = media;
        }

        @Override
        public void run() {
            if (media.simpleExoPlayer != null) {
                int percent = media.simpleExoPlayer.getBufferedPercentage();
                media.handler.post(new BufferingUpdateRunnable(this, percent));
                if (percent < 100) {
                    media.handler.postDelayed(media.callback, 300);
                } else {
                    media.handler.removeCallbacks(media.callback);
                }
            }
        }
    }
}
