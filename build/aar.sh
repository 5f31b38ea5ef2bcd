#!/usr/bin/env bash
# Unpacks the aar libraries that maven-dependency-plugin copied: their classes join the app's
# output (main) or the tests' (test), as a dexed app or test apk would hold them. aapt then builds
# R for the app and each library from their resources, the compiled resources, and the config
# from which Robolectric reads them.
set -eu
shopt -s nullglob
target=$1
res=()
packages=()
for scope in main test; do
	out=$target/classes
	[ "$scope" = test ] && out=$target/test-classes
	mkdir -p "$out"
	for aar in "$target"/aar/$scope/*.aar; do
		dir=${aar%.aar}
		rm -rf "$dir"
		unzip -q -o "$aar" -d "$dir"
		unzip -q -o "$dir/classes.jar" -d "$out"
		[ "$scope" = main ] || continue
		[ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
	done
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	--extra-packages "$(IFS=:; echo "${packages[*]}")" \
	-I /usr/share/android-framework-res/framework-res.apk \
	-J "$target/generated-sources/r" -F "$target/resources.ap_"
config=$target/test-classes/com/android/tools
mkdir -p "$config"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
	"$target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" braberex.CallerNameAnnouncerSpeaker \
	> "$config/test_config.properties"
