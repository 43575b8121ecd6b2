/*
 * Retrofit interface for speakers, text-to-speech tasks and music. Methods returning ApiResponse
 * or DataResponse run synchronously through the adapter in HttpUtils and return failure responses
 * on error. taskfile instead returns a plain Call<ResponseBody>, which that adapter declines, so
 * the caller must execute the call itself.
 */
package com.solneto.xbqcore.net.textvoice;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.PagedList;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TextVoiceApiService {
    @POST("textvoice/speakers")
    DataResponse<SpeakerListVO> speakers(@Body BaseDto dto);

    /**
     * Creates a task. taskdetail, given the task id, then reports its status and file path.
     */
    @POST("textvoice/newtask")
    DataResponse<TextVoiceTaskVO> newtask(@Body NewTextVoiceDto dto);

    @POST("textvoice/taskdetail")
    DataResponse<TextVoiceTaskVO> taskdetail(@Body TextVoiceTaskDto dto);

    /**
     * The file comes back as a raw body rather than parsed JSON. It can be saved with
     * HttpUtils.writeResponseBodyToDisk.
     */
    @POST("textvoice/taskfile")
    Call<ResponseBody> taskfile(@Body TextVoiceTaskDto dto);

    @POST("textvoice/musicGroupList")
    DataResponse<List<String>> musicGroupList(@Body BaseDto dto);

    @POST("textvoice/unlockedMusicList")
    DataResponse<List<Long>> unlockedMusicList(@Body BaseDto dto);

    @POST("textvoice/musicByGroup")
    DataResponse<PagedList<MusicVO>> musicByGroup(@Body MusicByGroupDto dto);

    @POST("textvoice/unlockMusic")
    ApiResponse unlockMusic(@Body UnlockMusicDto dto);
}
