/*
 * Holds a list of ConcertInfo entries behind a plain getter and setter; the field stays null until
 * setConcertInfos is called.
 */
package tv.telvador.data.api.bean.recommend;

import java.util.List;

import tv.telvador.data.api.bean.concert.ConcertInfo;

public class RecommendConcertInfo {

    List<ConcertInfo> concertInfos;

    public List<ConcertInfo> getConcertInfos() {
        return concertInfos;
    }

    public void setConcertInfos(List<ConcertInfo> concertInfos) {
        this.concertInfos = concertInfos;
    }
}
