// Rewrites the old support-library references (android.support.*) of the AARs named on the
// command line to androidx, in place, with the served jetifier (what Gradle's
// android.enableJetifier does). Run with the jetifier-processor class path.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
  public static void main(String[] args) throws Exception {
    // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
    // allowAmbiguousPackages, stripSignatures, dataBindingVersion
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    for (String path : args) {
      File in = new File(path), out = new File(path + ".jetified");
      processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
      Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
