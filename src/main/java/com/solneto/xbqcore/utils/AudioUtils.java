/*
 * Reads an audio file's metadata in two passes and returns it as an AudioInfo.
 * MediaMetadataRetriever supplies title, album, artist, bitrate, duration and MIME type.
 * MediaExtractor then finds the first audio track and supplies its sample rate, channel count and
 * PCM bit width. The second pass changes only those three fields, and only when a track whose MIME
 * starts with "audio/" exists.
 */
package com.solneto.xbqcore.utils;

import android.media.AudioFormat;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class AudioUtils {
    /**
     * 从路径中读取出音频的元信息
     *
     * @param path 音频路径
     */
    public static AudioInfo getAudioInfo(String path) {
        // If setDataSource or extraction throws, the exception leaves the method after the finally
        // block, and nothing is returned.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        AudioInfo audioInfo;
        try {
            mmr.setDataSource(path);

            String title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            String album = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
            String artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            String bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            Log.d("lhp", "parseMp3File名称: " + title);
            Log.d("lhp", "parseMp3File专辑: " + album);
            Log.d("lhp", "parseMp3File歌手: " + artist);
            Log.d("lhp", "parseMp3File码率: " + bitrate);
            Log.d("lhp", "parseMp3File时长: " + duration);
            Log.d("lhp", "parseMp3File类型: " + mime);
            // A missing bitrate or duration becomes 0; a value that is not numeric throws
            // NumberFormatException out of the method.
            audioInfo = new AudioInfo()
                    .setTitle(title)
                    .setAlbum(album)
                    .setArtist(artist)
                    .setBitRate(bitrate == null ? 0 : Integer.valueOf(bitrate))
                    .setDuration(duration == null ? 0 : Integer.valueOf(duration))
                    .setMimeType(mime);
        } finally {
            // The checked IOException from release is swallowed, so cleanup cannot replace the
            // result or an exception raised in the try block.
            try { mmr.release(); } catch (IOException ignored) { }
        }

        // A failure to open the file by path is retried with a file descriptor; if both fail, the
        // exceptions are only printed and the method goes on with the extractor as it is.
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
            // 改用本地文件描述符重新读取
            try (FileInputStream fis = new FileInputStream(new File(path))) {
                mediaExtractor.setDataSource(fis.getFD());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        //获取 trackCount
        int trackCount = mediaExtractor.getTrackCount();
        // 查找出音频的track
        int audioTrackIndex = 0;
        MediaFormat mediaFormat = null;
        // Tracks are scanned in order and the loop stops at the first audio one. When none
        // matches, the index ends equal to trackCount, for example 1 for a file with a single
        // video track.
        for (; audioTrackIndex < trackCount; ++audioTrackIndex) {
            mediaFormat = mediaExtractor.getTrackFormat(audioTrackIndex);
            String mime1 = mediaFormat.getString(MediaFormat.KEY_MIME);
            if (mime1.startsWith("audio/")) {
                // 选中这个音轨
                mediaExtractor.selectTrack(audioTrackIndex);
                break;
            }
        }
        // Past this check, mediaFormat holds the matched audio track's format and is not null.
        if (audioTrackIndex < trackCount) {

            int sampleRate = 44100;// 音频的采样率
            if (mediaFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                // 获取采样率 Bps = 采样率 * 位宽 * 通道数 / 8
                sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            }

            int channel = 1;
            if (mediaFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT))
                channel = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

            // 这里假设是PCM音频
            int pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
            if (mediaFormat.containsKey(MediaFormat.KEY_PCM_ENCODING))
                pcmEncoding = mediaFormat.getInteger(MediaFormat.KEY_PCM_ENCODING);
            int bitNum = 16; // 位宽
            // ENCODING_PCM_8BIT maps to 8 bits and ENCODING_PCM_FLOAT to 32; 16-bit PCM and any
            // other encoding map to 16.
            switch (pcmEncoding) {
                case AudioFormat.ENCODING_PCM_8BIT:
                    bitNum = 8;
                    break;
                case AudioFormat.ENCODING_PCM_FLOAT:
                    bitNum = 32;
                    break;
                case AudioFormat.ENCODING_PCM_16BIT:
                default:
                    bitNum = 16;
            }

            audioInfo.setSampleRate(sampleRate).setChannel(channel)
                    .setBitNum(bitNum);
        }
        mediaExtractor.release();

        return audioInfo;
    }
}
