/*
 * Holds the ARouter route strings and the helpers that open each screen or build each fragment.
 * Activity helpers build the route, add FLAG_ACTIVITY_NEW_TASK and cast the Object returned by
 * navigation(). The ForResult variants instead pass the calling Activity and a request code, so
 * the result returns to that activity. Extras are attached under string keys, and the target
 * screens must read them back under the same names.
 */
package com.solneto.wordtovoice.util;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.xbqcore.net.textvoice.SpeakerVO;

public class Navigations {
    /**
     * Activity routes; each string must match the path the target activity registers with ARouter,
     * or navigation finds no destination.
     */
    public static final String APP_ACT_START = "/app/act/start";
    public static final String APP_ACT_MAIN = "/app/act/main";
    public static final String APP_ACT_EDIT_CONTENT = "/app/act/edit_content";
    public static final String APP_ACT_ADD_BACKGROUND_MUSIC = "/app/act/add_backgroundmusic";
    public static final String APP_ACT_SELECT_BACKGROUND_MUSIC = "/app/act/select_backgroundmusic";
    public static final String APP_ACT_ABOUT = "/app/act/about";
    public static final String APP_ACT_PLAY_VOICE = "/app/act/play_voice";
    public static final String APP_ACT_MUSIC_STORE = "/app/act/music_store";
    public static final String APP_ACT_LOCAL_MUSIC = "/app/act/local_music";
    public static final String APP_ACT_CHOOSE_SPEAKER = "/app/act/choose_speaker";

    /**
     * Fragment routes, used by the goFrag helpers that return the built fragment.
     */
    public static final String APP_FRAG_HOME = "/app/frag/home";
    public static final String APP_FRAG_EXAMPLE_LIST = "/app/frag/examplelist";
    public static final String APP_FRAG_ME = "/app/frag/me";
    public static final String APP_FRAG_MYLIST = "/app/frag/mylist";
    public static final String APP_FRAG_ONLINE_MUSIC_LIST = "/app/frag/online_music_list";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start succeed even when ARouter falls back to a non-activity
     * context such as the application.
     */
    public static AppCompatActivity goActStart() {
        return (AppCompatActivity) ARouter.getInstance().build(APP_ACT_START)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static AppCompatActivity goActMain() {
        return (AppCompatActivity) ARouter.getInstance().build(APP_ACT_MAIN)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static AppCompatActivity goActEditContent() {
        return (AppCompatActivity) ARouter.getInstance().build(APP_ACT_EDIT_CONTENT)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * Uses the same route as goActEditContent but adds the task under the key editTask; withObject
     * serializes it through ARouter's SerializationService, so one must be registered in the app.
     */
    public static AppCompatActivity goActEditContentWithVoiceTask(TextVoiceTask voiceTask) {
        return (AppCompatActivity) ARouter.getInstance().build(APP_ACT_EDIT_CONTENT)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withObject("editTask", voiceTask)
                .navigation();
    }

    /**
     * Both objects go through the same object serialization, under the keys textVoiceTask and
     * backgroundMusic.
     */
    public static AppCompatActivity goActAddBackgroundMusic(TextVoiceTask textVoiceTask, MusicBean backgroundMusic) {
        return (AppCompatActivity) ARouter.getInstance().build(APP_ACT_ADD_BACKGROUND_MUSIC)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withObject("textVoiceTask", textVoiceTask)
                .withObject("backgroundMusic", backgroundMusic)
                .navigation();
    }

    public static AppCompatActivity goActSelectBackgroundMusic() {
        return (AppCompatActivity) ARouter.getInstance().build(APP_ACT_SELECT_BACKGROUND_MUSIC)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * There is no NEW_TASK flag here, because a result is not delivered back across a new task;
     * navigation(activity, requestCode) starts the screen for a result on that activity.
     */
    public static void goActSelectBackgroundMusicForResult(Activity activity,int requestCode) {
         ARouter.getInstance().build(APP_ACT_SELECT_BACKGROUND_MUSIC)
                .navigation(activity,requestCode);
    }

    public static AppCompatActivity goActAbout() {
        return (AppCompatActivity) ARouter.getInstance().build(APP_ACT_ABOUT)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * All three values are sent as plain string extras named title, content and filePath.
     */
    public static AppCompatActivity goActPlayVoice(String title,String content,String filePath) {
        return (AppCompatActivity) ARouter.getInstance().build(APP_ACT_PLAY_VOICE)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("title",title)
                .withString("content",content)
                .withString("filePath",filePath)
                .navigation();
    }

    public static AppCompatActivity goActMusicStore() {
        return (AppCompatActivity) ARouter.getInstance().build(APP_ACT_MUSIC_STORE)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * Same pattern as goActSelectBackgroundMusicForResult: no task flag, so the result reaches the
     * caller.
     */
    public static void goActMusicStoreForResult(Activity activity,int requestCode) {
       ARouter.getInstance().build(APP_ACT_MUSIC_STORE)
                .navigation(activity,requestCode);
    }

    public static AppCompatActivity goActLocalMusic() {
        return (AppCompatActivity) ARouter.getInstance().build(APP_ACT_LOCAL_MUSIC)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void goActLocalMusicForResult(Activity activity, int requestCode) {
        ARouter.getInstance().build(APP_ACT_LOCAL_MUSIC)
                .navigation(activity,requestCode);
    }

    /**
     * Only the speaker's API name is sent, under speakerApiName; speakerVO must be non-null or
     * getApiName() throws.
     */
    public static void goActChooseSpeakerForResult(Activity activity, int requestCode, SpeakerVO speakerVO) {
        ARouter.getInstance().build(APP_ACT_CHOOSE_SPEAKER)
                .withString("speakerApiName",speakerVO.getApiName())
                .navigation(activity,requestCode);
    }


    /**
     * For a fragment route, ARouter builds a new fragment instance on each call, and the result is
     * cast to the AndroidX Fragment type.
     */
    public static Fragment goFragHome() {
        return (Fragment) ARouter.getInstance().build(APP_FRAG_HOME)
                .navigation();
    }

    public static Fragment goFragMe() {
        return (Fragment) ARouter.getInstance().build(APP_FRAG_ME)
                .navigation();
    }

    public static Fragment goFragExampleList() {
        return (Fragment) ARouter.getInstance().build(APP_FRAG_EXAMPLE_LIST)
                .navigation();
    }

    public static Fragment goFragMylist() {
        return (Fragment) ARouter.getInstance().build(APP_FRAG_MYLIST)
                .navigation();
    }

    /**
     * The group string is placed in the fragment's arguments under musicGroup.
     */
    public static Fragment goFragOnlineMusiclist(String musicGroup) {
        return (Fragment) ARouter.getInstance().build(APP_FRAG_ONLINE_MUSIC_LIST)
                .withString("musicGroup",musicGroup)
                .navigation();
    }
}
