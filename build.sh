#!/bin/sh -e
# Builds the app and runs its test under Robolectric.
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
cd build
C=../node_modules/@capacitor/android/capacitor/src/main
M=../src/main
P=com.getcapacitor.android
for a in lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  mv $d/classes.jar $d.jar
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
for d in lib/*/ $C $M; do
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $((i=i+1)).zip && R="$R -R $i.zip"
done
awk '/class/{t=$5} /int/{n=$4; if (t=="style") gsub("_",".",n); print "pl.jalvivan.app:" t "/" n " = " substr($6,1,10)}' $M/java/pl/jalvivan/app/R.java > ids
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest $M/AndroidManifest.xml --auto-add-overlay $R --java gen --extra-packages $P --stable-ids ids -A $C/assets -A $M/assets
rm gen/pl/jalvivan/app/R.java
CP=$(echo lib/*.jar | tr ' ' :)
javac -d classes -cp $CP $(find $C/java ../src gen -name '*.java')
mkdir -p classes/com/android/tools
printf "android_merged_manifest=$M/AndroidManifest.xml\nandroid_resource_apk=app.apk" > classes/com/android/tools/test_config.properties
java -cp classes:$CP org.junit.runner.JUnitCore pl.jalvivan.app.MainActivityTest
