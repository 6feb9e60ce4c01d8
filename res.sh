# Packs the resources with R.java's ids and unpacks monitor's AAR for the tests.
set -e
mkdir -p target/res/values target/test-classes
echo "<resources>$(awk '/class/{t=$5} /0x/{n=$4; if(t=="style")gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""substr($6,1,10)"\"/>"}' src/main/java/za/co/elvatia/nstech4/R.java)</resources>" > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
cd target/test-classes && jar xf "$1"/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar && jar xf classes.jar
