/*
 * Checks rules kept by helper classes without going through the UI. VoiceMixParam builds ffmpeg
 * commands whose resample, cut, concat and mix steps follow the music length, the repeat count and
 * the volumes. AudioUtils.getAudioInfo is expected to return zeros for metadata the platform
 * leaves out. VoiceParam tracks changes, and CacheUtils judges login by the token's exp claim and
 * refuses a feature whose membership has expired. filter and line turn a command array into
 * strings that the assertions can search.
 */
package com.solneto.wordtovoice;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.solneto.wordtovoice.model.VoiceMixParam;
import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.testing.Tones;
import com.solneto.wordtovoice.ui.EditContentActivity;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.textvoice.SpeakerVO;
import com.solneto.xbqcore.utils.AudioInfo;
import com.solneto.xbqcore.utils.AudioUtils;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RulesTest extends AppTestBase {

    /**
     * Returns the argument after -filter_complex; without that flag, indexOf gives -1 and this
     * returns the first argument, so the assertion fails on a mismatch.
     */
    private static String filter(String[] command) {
        List<String> args = Arrays.asList(command);
        return args.get(args.indexOf("-filter_complex") + 1);
    }

    private static String line(String[] command) {
        return String.join(" ", command);
    }

    @Test
    public void mixCommandsFollowMusicLength() throws Exception {
        File dir = new File(app.getCacheDir(), "rules");
        String voice = Tones.mp3(dir, "voice.mp3", 3, 16000);
        String shortBgm = Tones.mp3(dir, "short.mp3", 4, 44100);
        String out = new File(dir, "out.mp3").getPath();

        // short music: 5 s delay + 3 s voice + 5 s = 13 s from three whole plays and a 1 s cut
        VoiceMixParam shortParam = new VoiceMixParam(voice, shortBgm), p = shortParam;
        // getCommands fills the command arrays, paths and cut/concat flags that the getters below
        // read.
        p.getCommands(app, out);
        // 44.1 kHz music is resampled to the voice's 16 kHz and re-encoded whole, with no -ss
        // trim.
        assertTrue(line(p.getAcodecBgmCommand()).contains("-ar 16000"));
        assertFalse(line(p.getAcodecBgmCommand()).contains("-ss"));
        assertTrue(p.isShouldCutBgm() && p.isShouldConcatBgm());
        assertTrue(line(p.getCutBgmCommand()).contains("-t 00:00:01 "));
        String a = p.getBgmAcodecPath();
        // Three whole copies of the re-encoded music (3 × 4 s = 12 s) followed by the 1 s cut
        // piece give 13 s.
        assertTrue(line(p.getConcatBgmCommand()).contains("-i " + a + " -i " + a + " -i " + a + " -i " + p.getCutBgmPath() + " "));
        assertEquals("[0:0][1:0][2:0][3:0]concat=n=4:v=0:a=1[a]", filter(p.getConcatBgmCommand()));
        assertTrue(line(p.getMixCommand()).startsWith("ffmpeg -y -i " + p.getConcatBgmPath() + " -i " + voice + " "));
        // Default volumes of 40 and 60 become 0.40 and 0.60, and the voice is delayed by 5000 ms;
        // apad pads the voice so that duration=shortest ends the mix with the music.
        assertEquals("[0:a]volume=0.40[0];[1]volume=0.60,adelay=5000,apad[a1];[0][a1]amix=inputs=2:duration=shortest:dropout_transition=2",
                filter(p.getMixCommand()));

        // long music: cut while re-encoding, no resampling of 16 kHz music
        p = new VoiceMixParam(voice, Tones.mp3(dir, "long.mp3", 30, 16000));
        p.getCommands(app, out);
        assertTrue(line(p.getAcodecBgmCommand()).contains(" -acodec libmp3lame -ss 00:00:00 -t 00:00:13 "));
        assertFalse(line(p.getAcodecBgmCommand()).contains("-ar"));
        // No cut or concat is needed, so the mix reads the re-encoded file directly.
        assertFalse(p.isShouldCutBgm() || p.isShouldConcatBgm());
        assertTrue(line(p.getMixCommand()).contains("-i " + p.getBgmAcodecPath() + " -i " + voice + " "));

        // then music after text, twice with 10 s between: 5 + 3 + 10 + 3 = 21 s, so six whole plays of the music
        p = shortParam;
        // Volumes 30 and 80 appear below as 0.30 and 0.80.
        p.setRepeatCount(2).setMusicVolume(30).setTextVolume(80);
        p.setPlayEndBgmAfterText(true);
        p.getCommands(app, out);
        // 21 s of 4 s music needs 5.25 plays; with the music after the text, the test expects six
        // whole plays and no cut piece.
        assertFalse(p.isShouldCutBgm());
        assertEquals("[0:0][1:0][2:0][3:0][4:0][5:0]concat=n=6:v=0:a=1[a]", filter(p.getConcatBgmCommand()));
        assertTrue(line(p.getMixCommand()).contains(" -i " + voice + " -i " + voice + " "));
        // The second voice input starts at 5000 + 3000 + 10000 = 18000 ms.
        assertEquals("[0:a]volume=0.30[0];[1]volume=0.80,adelay=5000,apad[a1];[2]volume=0.80,adelay=18000,apad[a2];"
                + "[0][a1][a2]amix=inputs=3:duration=shortest:dropout_transition=2", filter(p.getMixCommand()));
    }

    /** What the device's media framework may report: no bitrate, no duration, a track format without a duration. */
    @Test
    public void audioInfoWithMissingEntries() {
        String noBitrate = new File(app.getCacheDir(), "no-bitrate.mp3").getPath();  // no file: AudioProbe adds nothing
        // The duration comes from the metadata shadow and the sample rate and channels from the
        // extractor track; the bitrate is absent, so it is expected to read as 0.
        ShadowMediaMetadataRetriever.addMetadata(noBitrate, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(noBitrate), MediaFormat.createAudioFormat("audio/mpeg", 22050, 2), new byte[0]);
        AudioInfo info = AudioUtils.getAudioInfo(noBitrate);
        assertEquals(3000, info.getDuration());
        assertEquals(0, info.getBitRate());
        assertEquals(22050, info.getSampleRate());
        assertEquals(2, info.getChannel());

        String noDuration = new File(app.getCacheDir(), "no-duration.mp3").getPath();
        ShadowMediaMetadataRetriever.addMetadata(noDuration, MediaMetadataRetriever.METADATA_KEY_BITRATE, "128000");
        // This path has only a bitrate entry and no track, so the duration is expected to read as
        // 0.
        info = AudioUtils.getAudioInfo(noDuration);
        assertEquals(0, info.getDuration());
        assertEquals(128000, info.getBitRate());
    }

    @Test
    public void voiceParamTracksChanges() {
        // VoiceParam is an inner class, so it needs an activity instance; get() returns one
        // without running its lifecycle.
        EditContentActivity.VoiceParam v = Robolectric.buildActivity(EditContentActivity.class).get().new VoiceParam();
        v.setSpeeker(SpeakerVO.getDefaultSpeaker());
        // Setting the first speaker counts as a change.
        assertTrue(v.isChanged());
        v.markUnchanged();
        v.setSpeeker(new SpeakerVO("另一个名字", "cmn-f1", "girl", "童声"));
        v.setPitchRate(0);
        v.setSpeechRate(0);
        // The test expects this speaker, whose first field differs from the default, and rates of
        // 0 to count as no change.
        assertFalse(v.isChanged());
        v.setPitchRate(100);
        assertTrue(v.isChanged());
        v.markUnchanged();
        v.setSpeechRate(-200);
        assertTrue(v.isChanged());
        v.markUnchanged();
        v.setSpeeker(new SpeakerVO("乐乐", "cmn-m1", "boy", "童声"));
        assertTrue(v.isChanged());
    }

    private static boolean loggedInWith(long exp, String userName) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();  // a JWT's base64url
        // Header alg none, then a payload with exp in seconds, userId and userName, then a dummy
        // signature, all joined by dots.
        String token = b.encodeToString("{\"alg\":\"none\"}".getBytes()) + "."
                + b.encodeToString(("{\"exp\":" + exp + ",\"userId\":\"1\",\"userName\":\"" + userName + "\"}").getBytes(StandardCharsets.UTF_8)) + "."
                + b.encodeToString("sig".getBytes());
        // The token is wrapped in a LoginVO parsed from JSON, and isLogin judges the stored token.
        CacheUtils.setLoginData(GsonUtil.fromJson("{\"token\":\"" + token + "\"}", LoginVO.class));
        return CacheUtils.isLogin();
    }

    @Test
    public void tokenExpiry() {
        // exp is in seconds, so the milliseconds are divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        assertTrue(loggedInWith(now + 3600, "dev"));
        // A token that expired 60 s ago reads as logged out.
        assertFalse(loggedInWith(now - 60, "dev"));
        // a payload whose base64url holds '-' (测试用户)
        assertTrue(loggedInWith(now + 3600, "测试用户"));
    }

    @Test
    public void expiredMembershipIsRefused() {
        // The token is a bare a.b.c, and an expireTime of 1 lies long in the past.
        CacheUtils.setLoginData(GsonUtil.fromJson("{\"token\":\"a.b.c\",\"userFeatures\":[{\"feature\":\"TEXT2VOICE\",\"expireTime\":1}]}",
                LoginVO.class));
        assertFalse(CacheUtils.canUse(FeatureEnum.TEXT2VOICE));
    }
}
