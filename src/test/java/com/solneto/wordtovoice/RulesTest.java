package com.solneto.wordtovoice;

import com.solneto.wordtovoice.model.VoiceMixParam;
import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.testing.Tones;
import com.solneto.wordtovoice.ui.EditContentActivity;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.textvoice.SpeakerVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.CollectionUtils;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RulesTest extends AppTestBase {

    private static String filter(String command) {
        List<String> args = Arrays.asList(CollectionUtils.splitWithRemoveEmpty(command, " "));
        return args.get(args.indexOf("-filter_complex") + 1);
    }

    @Test
    public void mixCommandsFollowMusicLength() throws Exception {
        File dir = new File(app.getCacheDir(), "rules");
        String voice = Tones.mp3(dir, "voice.mp3", 3, 16000);
        String shortBgm = Tones.mp3(dir, "short.mp3", 4, 44100);
        String out = new File(dir, "out.mp3").getPath();

        // short music: 5 s delay + 3 s voice + 5 s = 13 s from three whole plays and a 1 s cut
        VoiceMixParam shortParam = new VoiceMixParam(voice, shortBgm), p = shortParam;
        p.getCommands(app, out);
        assertTrue(p.getAcodecBgmCommand().contains("-ar 16000"));
        assertFalse(p.getAcodecBgmCommand().contains("-ss"));
        assertTrue(p.isShouldCutBgm() && p.isShouldConcatBgm());
        assertTrue(p.getCutBgmCommand().contains("-t 00:00:01 "));
        String a = p.getBgmAcodecPath();
        assertTrue(p.getConcatBgmCommand().contains("-i " + a + " -i " + a + " -i " + a + " -i " + p.getCutBgmPath() + " "));
        assertEquals("[0:0][1:0][2:0][3:0]concat=n=4:v=0:a=1[a]", filter(p.getConcatBgmCommand()));
        assertTrue(p.getMixCommand().startsWith("ffmpeg -y -i " + p.getConcatBgmPath() + " -i " + voice + " "));
        assertEquals("[0:a]volume=0.40[0];[1]volume=0.60,adelay=5000,apad[a1];[0][a1]amix=inputs=2:duration=shortest:dropout_transition=2",
                filter(p.getMixCommand()));

        // long music: cut while re-encoding, no resampling of 16 kHz music
        p = new VoiceMixParam(voice, Tones.mp3(dir, "long.mp3", 30, 16000));
        p.getCommands(app, out);
        assertTrue(p.getAcodecBgmCommand().contains(" -acodec libmp3lame -ss 00:00:00 -t 00:00:13 "));
        assertFalse(p.getAcodecBgmCommand().contains("-ar"));
        assertFalse(p.isShouldCutBgm() || p.isShouldConcatBgm());
        assertTrue(p.getMixCommand().contains("-i " + p.getBgmAcodecPath() + " -i " + voice + " "));

        // then music after text, twice with 10 s between: 5 + 3 + 10 + 3 = 21 s, so six whole plays of the music
        p = shortParam;
        p.setRepeatCount(2).setMusicVolume(30).setTextVolume(80);
        p.setPlayEndBgmAfterText(true);
        p.getCommands(app, out);
        assertFalse(p.isShouldCutBgm());
        assertEquals("[0:0][1:0][2:0][3:0][4:0][5:0]concat=n=6:v=0:a=1[a]", filter(p.getConcatBgmCommand()));
        assertTrue(p.getMixCommand().contains(" -i " + voice + " -i " + voice + " "));
        assertEquals("[0:a]volume=0.30[0];[1]volume=0.80,adelay=5000,apad[a1];[2]volume=0.80,adelay=18000,apad[a2];"
                + "[0][a1][a2]amix=inputs=3:duration=shortest:dropout_transition=2", filter(p.getMixCommand()));
    }

    @Test
    public void voiceParamTracksChanges() {
        EditContentActivity.VoiceParam v = Robolectric.buildActivity(EditContentActivity.class).get().new VoiceParam();
        v.setSpeeker(SpeakerVO.getDefaultSpeaker());
        assertTrue(v.isChanged());
        v.markUnchanged();
        v.setSpeeker(new SpeakerVO("另一个名字", "cmn-f1", "girl", "童声"));
        v.setPitchRate(0);
        v.setSpeechRate(0);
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

    private static boolean loggedInWith(long exp) {
        Base64.Encoder b = Base64.getEncoder();
        String token = b.encodeToString("{\"alg\":\"none\"}".getBytes()) + "."
                + b.encodeToString(("{\"exp\":" + exp + ",\"userId\":\"1\",\"userName\":\"dev\"}").getBytes()) + "."
                + b.encodeToString("sig".getBytes());
        CacheUtils.setLoginData(GsonUtil.fromJson("{\"token\":\"" + token + "\"}", LoginVO.class));
        return CacheUtils.isLogin();
    }

    @Test
    public void tokenExpiry() {
        long now = System.currentTimeMillis() / 1000;
        assertTrue(loggedInWith(now + 3600));
        assertFalse(loggedInWith(now - 60));
    }

    @Test
    public void expiredMembershipIsRefused() {
        CacheUtils.setLoginData(GsonUtil.fromJson("{\"token\":\"a.b.c\",\"userFeatures\":[{\"feature\":\"TEXT2VOICE\",\"expireTime\":1}]}",
                LoginVO.class));
        assertFalse(CacheUtils.canUse(FeatureEnum.TEXT2VOICE));
    }
}
