// Stand-in for Play services' mapper of failed statuses to exceptions.
package mapping;

public class StatusMapper {
}
