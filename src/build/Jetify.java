// Build step, as Android's Jetifier: rewrites the android.support.* references of the classes under a directory
// (SmartRefreshLayout's kernel and ARouter, built against the support library) to their AndroidX names.
// java -cp asm.jar:asm-commons.jar Jetify.java DIR...
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    /**
     * Prefix pairs in internal-name form, tried in order with the first match winning. A specific
     * entry must therefore come before a broader one sharing its start, as ViewPager sits above
     * android/support/v4/view/. Prefixes without a trailing slash also match longer names:
     * android/support/v4/app/FragmentManager becomes androidx/fragment/app/FragmentManager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // Swaps the matched prefix and keeps the rest, so
                // android/support/v4/content/ContextCompat becomes
                // androidx/core/content/ContextCompat. Names matching no prefix, including already
                // mapped androidx ones, come back unchanged, so a second run alters nothing.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        // Every path is gathered before the first rewrite, so each directory walk finishes before
        // any file changes.
        List<Path> classes = new java.util.ArrayList<>();
        for (String dir : args) {
            try (Stream<Path> s = Files.walk(Paths.get(dir))) {
                classes.addAll(s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()));
            }
        }
        for (Path p : classes) {
            ClassReader reader = new ClassReader(Files.readAllBytes(p));
            // Flags 0 means neither max stack nor frames are recomputed. That holds because only
            // names change, and ClassRemapper rewrites the type names inside frames as well.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            // Overwrites each class file in place with its remapped bytes.
            Files.write(p, writer.toByteArray());
        }
    }
}
