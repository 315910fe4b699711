package tv.telvador.data.api.upgrade.bean;

public class UpgradeInfo {
}
