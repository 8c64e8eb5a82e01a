/*
 * Song-list response model; code is a String, so success is the text "0", not the number.
 * Serializable lets songs travel in intents and bundles.
 */
package com.talvalix.qpmfyy.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/** The song-list answer: code "0" is success, data the songs. */
public class MusicBean implements Serializable {
    public String code;
    public List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One song. Two beans are the same song when title, singer and audio address agree, so a song
     * read back from stored JSON matches the one from the server.
     */
    public static class DataBean implements Serializable {
        public String title;
        public String singer;
        public String cover;
        public String music;
        public String lrc;
        public String songTime;

        public String getTitle() {
            return title;
        }

        public String getSinger() {
            return singer;
        }

        public String getCover() {
            return cover;
        }

        public String getMusic() {
            return music;
        }

        public String getLrc() {
            return lrc;
        }

        public String getSongTime() {
            return songTime;
        }

        @Override
        public boolean equals(Object o) {
            // The instanceof test also covers null, so equals(null) is false.
            if (!(o instanceof DataBean)) {
                return false;
            }
            DataBean other = (DataBean) o;
            // cover, lrc and songTime are ignored, so the same song with a new cover address still
            // matches; indexOf lookups and the current-song check rely on this. Objects.equals
            // treats two null fields as equal.
            return Objects.equals(title, other.title) && Objects.equals(singer, other.singer)
                    && Objects.equals(music, other.music);
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal songs hash alike in sets and maps.
            return Objects.hash(title, singer, music);
        }
    }
}
