/*
 * Specialises DataRepository to MyHeartFavoriteData items and adds no members.
 */
package app.report;

import app.favorites.MyHeartFavoriteData;

import repository.DataRepository;

public interface ReportRepository extends DataRepository<MyHeartFavoriteData> {
}
