#!/usr/bin/env bash
# The Android part of the build, run from the project root at generate-sources:
#  1. copies src/main/java to $TARGET/src, less the files that README.md leaves out;
#  2. merges the manifest (version code and name from the pom) and runs Debian's aapt over the
#     app's res and every library's res: R.java for the app and each library package, and the
#     resources apk that Robolectric reads;
#  3. writes BuildConfig.java, with the hosts that the pom's properties set;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
TARGET=$1 AARS=$2
PKG_DIR=${APP_PACKAGE//.//}

# 1. sources
# stale classes of files that are gone or left out would still be on the class path
rm -rf "$TARGET/src" "$TARGET/classes"; mkdir -p "$TARGET/src"
sed -n '/<!-- left-out:start -->/,/<!-- left-out:end -->/p' README.md \
  | sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' > "$TARGET/left-out.txt"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' \
  | grep -vxF -f "$TARGET/left-out.txt" | tar -cf - -T - | tar -xf - -C "$TARGET/src")

# 2. manifest and resources
mkdir -p "$TARGET/aapt" "$TARGET/generated-sources/r"
sed "s|<manifest |<manifest android:versionCode=\"$VERSION_CODE\" android:versionName=\"$VERSION_NAME\" |" \
  src/main/AndroidManifest.xml > "$TARGET/aapt/AndroidManifest.xml"
# Library res in override order: dependents before their dependencies, as Gradle merges them.
order() { case "$1" in *material-*) echo 1;; *appcompat-*) echo 2;; *core-*) echo 8;; *) echo 5;; esac; }
res_args=() packages=()
for dir in $(for d in "$AARS"/*/; do echo "$(order "$(basename "$d")") $d"; done | sort -k1,1n -k2 | cut -d' ' -f2); do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$TARGET/aapt/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$TARGET/generated-sources/r" -F "$TARGET/aapt/resources.ap_"

# 3. BuildConfig
mkdir -p "$TARGET/generated-sources/buildconfig/$PKG_DIR"
cat > "$TARGET/generated-sources/buildconfig/$PKG_DIR/BuildConfig.java" <<JAVA
package $APP_PACKAGE;

public final class BuildConfig {
  public static final boolean DEBUG = $([ "$BUILD_TYPE" = release ] && echo false || echo true);
  public static final String APPLICATION_ID = "$APP_PACKAGE";
  public static final String BUILD_TYPE = "$BUILD_TYPE";
  public static final String FLAVOR = "$FLAVOR";
  public static final int VERSION_CODE = $VERSION_CODE;
  public static final String VERSION_NAME = "$VERSION_NAME";
  public static final String ENV_CONFIG_URL = "$ENV_CONFIG_URL";
  public static final String LOCALIZATION_URL = "$LOCALIZATION_URL";
  public static final String LOCALIZATION_SETTINGS_URL = "$LOCALIZATION_SETTINGS_URL";
  public static final String VERSION_CHECK_URL = "$VERSION_CHECK_URL";
  public static final String VERSION_CHECK_SETTINGS_URL = "$VERSION_CHECK_SETTINGS_URL";
}
JAVA

# 4. Robolectric's view of the merged manifest and the resources apk
mkdir -p "$TARGET/generated-test-resources/com/android/tools"
cat > "$TARGET/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$TARGET/aapt/AndroidManifest.xml
android_resource_apk=$TARGET/aapt/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
