/*
 * Request body pairing a list of media ids with a discard flag; Gson writes the fields under the
 * names lv_discard and media_list.
 */
package com.talnonex.blink.api.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaIdListBody {

    @SerializedName("lv_discard")
    private final Boolean localViewDiscard;

    @SerializedName("media_list")
    private final List<Long> mediaIdList;

    public MediaIdListBody(Boolean localViewDiscard, List<Long> mediaIdList) {
        this.localViewDiscard = localViewDiscard;
        this.mediaIdList = mediaIdList;
    }
}
