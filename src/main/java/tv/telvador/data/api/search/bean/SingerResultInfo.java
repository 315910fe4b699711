package tv.telvador.data.api.search.bean;

public class SingerResultInfo {
}
