// Stands in for a renamed library configuration builder.
package unnamed;

public class ConfigBuilder {
    // The values a ConfigSnapshot copies; each is left null until set.
    public Object title, body, sender, recipient, status, subject, read, archived, starred, priority, count;
}
