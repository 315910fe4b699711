#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class path), compiles src/main/res with their res through
# Debian's aapt into target/resources.ap_, and writes R (plus ButterKnife's R2 copies).
set -euo pipefail
T=target
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=(tv.telvador.main tv.telvador.ktv tv.telvador.common tv.telvador.h5 tv.telvador.mocca
      tv.telvador.phone tv.telvador.phone_user tv.telvador.tv_user tv.telvador.music_calendar
      tv.telvador.setting tv.telvador.concert tv.telvador.search tv.telvador.playback
      com.gcssloop.indicatorlibrary com.gcssloop.statelayout)
for aar in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/resources.ap_"
for p in tv/telvador/main tv/telvador/h5 tv/telvador/phone_user tv/telvador/playback; do
  sed 's/\bclass R\b/class R2/' "$T/generated-sources/r/$p/R.java" > "$T/generated-sources/r/$p/R2.java"
done
