package app.media.player.core.text.dvb;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

/**
 * The cues of one decoded DVB subtitle packet; they show from time 0 until the next packet.
 */
public final class CueListSubtitle implements Subtitle {
    private final List<Cue> cues;

    public CueListSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        return 0;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return this.cues;
    }
}
