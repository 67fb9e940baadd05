// Stand-in for a sound card: one mixer whose clips read the whole stream on start() and print what
// they played (frames, format, gain) instead of sounding it, then send STOP to their listeners.
package sounddevice;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class StandInMixerProvider extends MixerProvider {
    private static final Mixer.Info INFO = new Mixer.Info("Stand-in mixer", "testmod", "prints what it plays", "1") {};
    private static final Line.Info CLIP = new Line.Info(Clip.class);

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        // Any info, even null or another mixer's, gets this mixer; the MixerProvider contract
        // calls for an IllegalArgumentException there.
        return (Mixer) Proxy.newProxyInstance(Mixer.class.getClassLoader(), new Class<?>[] {Mixer.class}, (proxy, m, args) -> switch (m.getName()) {
            case "getMixerInfo" -> INFO;
            case "getSourceLineInfo" -> args == null || CLIP.matches((Line.Info) args[0]) ? new Line.Info[] {CLIP} : new Line.Info[0];
            case "getTargetLineInfo", "getSourceLines", "getTargetLines" -> m.getReturnType() == Line.Info[].class ? new Line.Info[0] : new Line[0];
            case "isLineSupported" -> CLIP.matches((Line.Info) args[0]);
            case "getMaxLines" -> -1;
            case "getLine" -> clip();
            default -> zero(m.getReturnType());
        });
    }

    private static Object zero(Class<?> type) {
        return type == boolean.class ? false : type == int.class ? 0 : type == long.class ? 0L : type == float.class ? 0f : null;
    }

    private static Clip clip() {
        FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80f, 6f, 0.1f, -1, 0f, "dB") {};
        AudioInputStream[] stream = new AudioInputStream[1];
        List<LineListener> listeners = new ArrayList<>();
        return (Clip) Proxy.newProxyInstance(Clip.class.getClassLoader(), new Class<?>[] {Clip.class}, (proxy, m, args) -> switch (m.getName()) {
            case "open" -> stream[0] = (AudioInputStream) args[0];
            case "getControl" -> gain;
            case "isControlSupported" -> args[0] == FloatControl.Type.MASTER_GAIN;
            case "getLineInfo" -> CLIP;
            case "addLineListener" -> listeners.add((LineListener) args[0]);
            // Reads the whole stream on the calling thread, then sends only STOP with the frame
            // count as position; a real clip returns at once and plays in the background.
            case "start" -> {
                long frames = play(stream[0], gain);
                listeners.forEach(l -> l.update(new LineEvent((Line) proxy, LineEvent.Type.STOP, frames)));
                yield null;
            }
            case "close" -> {
                System.out.println("clip closed");
                yield null;
            }
            default -> zero(m.getReturnType());
        });
    }

    private static long play(AudioInputStream in, FloatControl gain) throws IOException {
        long frames = in.readAllBytes().length / in.getFormat().getFrameSize();
        System.out.printf("played %d frames of %s at %.1f dB%n", frames, in.getFormat(), gain.getValue());
        return frames;
    }
}
