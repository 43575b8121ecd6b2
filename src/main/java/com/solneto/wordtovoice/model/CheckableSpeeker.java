/*
 * Pairs a SpeakerVO with a checked flag. The flag starts false and changes only through
 * setChecked; the speaker can be replaced with setSpeeker.
 */
package com.solneto.wordtovoice.model;

import com.solneto.xbqcore.net.textvoice.SpeakerVO;

public class CheckableSpeeker {

    private SpeakerVO speeker;
    private boolean checked;

    public CheckableSpeeker(SpeakerVO speeker) {
        this.speeker = speeker;
    }

    public SpeakerVO getSpeeker() {
        return speeker;
    }

    public void setSpeeker(SpeakerVO speeker) {
        this.speeker = speeker;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
