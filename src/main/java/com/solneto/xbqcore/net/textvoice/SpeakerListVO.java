package com.solneto.xbqcore.net.textvoice;

import java.util.List;

/**
 * Response of speakers. Either list is null if the server omits it.
 */
public class SpeakerListVO {
    private List<SpeakerVO> speakers;
    private List<String> scenes;

    public List<SpeakerVO> getSpeakers() {
        return speakers;
    }

    public List<String> getScenes() {
        return scenes;
    }
}
