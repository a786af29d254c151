/*
 * Returns each view as an HTTP 200 page from its compiled template. Each action holds no state and
 * takes no input from the request.
 */
package controllers

import play.api.mvc._

/**
 * Serves each view: faq and footer as page fragments, the others as client-side templates.
 */
object Application extends Controller {

  def faq = Action { Ok(views.html.faq()) }

  def footer = Action { Ok(views.html.footer()) }

  def glossary = Action { Ok(views.html.glossary()) }

  /**
   * Unlike faq, footer and glossary, this action and the ones below bind the request as implicit,
   * so it is in scope for any implicit parameter that their templates take.
   */
  def exploreCustom = Action { implicit request => Ok(views.html.explore_custom()) }

  def exploreCustom4Levels = Action { implicit request => Ok(views.html.explore_custom_4_levels()) }

  def exploreLayers = Action { implicit request => Ok(views.html.explore_layers()) }

  def exploreLayersGroups = Action { implicit request => Ok(views.html.explore_layers_groups()) }

  def sourceModals = Action { implicit request => Ok(views.html.source_modals()) }

  def timeSeriesModal = Action { implicit request => Ok(views.html.time_series_modal()) }

  def userAgreement = Action { implicit request => Ok(views.html.user_agreement()) }
}
