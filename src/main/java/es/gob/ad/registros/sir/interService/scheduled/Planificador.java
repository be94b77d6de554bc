package es.gob.ad.registros.sir.interService.scheduled;

import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.scheduled.operacion.TareaFactory;
import es.gob.ad.registros.sir.interService.scheduled.operacion.TareaFactoryDIR3;
import es.gob.ad.registros.sir.interService.service.AnexoService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.MCService;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * <b>Description:</b>
 * Arranque de interService: levanta el contexto de Spring y ejecuta las tareas programadas a los intervalos
 * de la configuración, hasta que se detiene el proceso.
 */
public class Planificador {

    /**
     * Logger de la clase.
     */
    private static final Logger logger = Logger.getLogger(Planificador.class);

    /**
     * Contexto de la aplicación.
     */
    private final AnnotationConfigApplicationContext ctx;

    /**
     * Ejecutor de las tareas programadas.
     */
    private final ScheduledExecutorService ejecutor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Constructor de la clase.
     * @param ctx Contexto de la aplicación.
     */
    public Planificador(AnnotationConfigApplicationContext ctx) {
        this.ctx = ctx;
    }

    /**
     * Programa las tareas.
     */
    public void iniciar() {
        TareaFactoryDIR3 tareaFactoryDIR3 = ctx.getBean("tareaFactoryDIR3", TareaFactoryDIR3.class);
        long minutosDIR3 = Long.parseLong(ctx.getEnvironment().getRequiredProperty("planificador.dir3.minutos"));
        ejecutor.scheduleWithFixedDelay(() -> actualizarDIR3(tareaFactoryDIR3), 0, minutosDIR3, TimeUnit.MINUTES);
        TareaFactory tareaFactory = ctx.getBean("tareaFactory", TareaFactory.class);
        IAsientoService asientoService = ctx.getBean("interSirAsientoService", IAsientoService.class);
        MCService mcService = ctx.getBean("interSirMensajeControlService", MCService.class);
        AnexoService anexoService = ctx.getBean("interSirAnexoService", AnexoService.class);
        long segundosEnvio = Long.parseLong(ctx.getEnvironment().getRequiredProperty("planificador.envio.segundos"));
        ejecutor.scheduleWithFixedDelay(() -> {
            procesar(tareaFactory, TareaTipoEnum.ENVIAR_ASIENTOS, asientoService::getCdAsientoPendientesEnvio);
            procesar(tareaFactory, TareaTipoEnum.ENVIAR_MC, mcService::getCdMensajesControlPendientesEnvio);
            procesar(tareaFactory, TareaTipoEnum.DESCARGAR_CONTENIDO, anexoService::getCdAnexosPendientesDescarga);
        }, 0, segundosEnvio, TimeUnit.SECONDS);
        logger.info("interService iniciado");
    }

    /**
     * Sincroniza la copia local de DIR3: catálogos, unidades y oficinas, en este orden (cada una usa la anterior).
     * @param tareaFactoryDIR3 Factoría de las tareas de DIR3.
     */
    private void actualizarDIR3(TareaFactoryDIR3 tareaFactoryDIR3) {
        for (TareaTipoEnum tipo : new TareaTipoEnum[] { TareaTipoEnum.ACTUALIZAR_CATALOGO,
                TareaTipoEnum.ACTUALIZAR_UNIDADES, TareaTipoEnum.ACTUALIZAR_OFICINAS }) {
            try {
                tareaFactoryDIR3.getInstance(tipo).actualizar(null, "AUTOMATICA");
            } catch (RuntimeException e) {
                logger.error("Error en la tarea " + tipo, e);
            }
        }
    }

    /**
     * Ejecuta una tarea de envío o descarga sobre lo que está pendiente.
     * @param tareaFactory Factoría de las tareas.
     * @param tipo Tarea.
     * @param pendientes Consulta de los identificadores pendientes.
     */
    private void procesar(TareaFactory tareaFactory, TareaTipoEnum tipo, Supplier<List<Long>> pendientes) {
        try {
            tareaFactory.getInstance(tipo).procesar(pendientes.get());
        } catch (RuntimeException e) {
            logger.error("Error en la tarea " + tipo, e);
        }
    }

    /**
     * Detiene las tareas y cierra el contexto.
     */
    public void detener() {
        ejecutor.shutdownNow();
        ctx.close();
        logger.info("interService detenido");
    }

    /**
     * Arranca interService y lo mantiene en marcha hasta que se detiene el proceso.
     * @param args No se usan.
     * @throws InterruptedException Si se interrumpe la espera.
     */
    public static void main(String[] args) throws InterruptedException {
        Planificador planificador = new Planificador(new AnnotationConfigApplicationContext(InterServiceConfig.class));
        CountDownLatch fin = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            planificador.detener();
            fin.countDown();
        }));
        planificador.iniciar();
        fin.await();
    }
}
