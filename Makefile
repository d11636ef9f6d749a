AARS = ads-lite:19.0.1 ads:19.0.1 basement:17.0.0

all:
	mkdir -p target/gen
	javac -d target/classes src/main/java/com/norlevex/bestbtspiano/R.java
	for a in $(AARS); do mvn -q -B dependency:copy -Dartifact=com.google.android.gms:play-services-$$a:aar \
	  -Dmdep.stripVersion -DoutputDirectory=target && unzip -qo target/play-services-$${a%:*}.aar 'res/*' -d target/$${a%:*}; done
	aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
	  -F target/app.apk -J target/gen -S src/main/res -S target/ads-lite/res -S target/ads/res -S target/basement/res

test: all
	javac -d target/aapt target/gen/R.java
	java -cp target/classes src/test/java/com/norlevex/bestbtspiano/RTest.java target/aapt
